/*
 * Buffers writes in memory and passes them to an underlying Sink. Each write method appends to the
 * SegmentBuffer and then calls emitCompleteSegments, so only full segments reach the sink early.
 * flush pushes every buffered byte and flushes the sink. close pushes the rest and closes the
 * sink, after which every write or flush throws IllegalStateException.
 */
package com.brireza.mvsocial;

import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements TypedBufferedSink {
   public final SegmentBuffer buffer;
   public final Sink sink;
   public boolean closed;

   public BufferedSinkWrapper(Sink sink) {
      this.buffer = new SegmentBuffer();
      if(sink == null) {
         throw new NullPointerException("sink == null");
      } else {
         this.sink = sink;
      }
   }

   @Override
   public SegmentBuffer buffer() {
      return this.buffer;
   }

   @Override
   public void close() {
      if(!this.closed) {
         Throwable t = null;

         try {
            if (this.buffer.size > 0L) {
               this.sink.write(this.buffer, this.buffer.size);
            }
         } catch(Throwable t2) {
            t = t2;
         }

         try {
            this.sink.close();
         } catch(Throwable t2) {
            if (t == null) {
               t = t2;
            }
         }

         this.closed = true;
         if (t != null) {
            ExceptionUtils.sneakyRethrow(t);
            throw null;
         }
      }

   }

   @Override
   public TypedBufferedSink emitCompleteSegments() {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         SegmentBuffer buf = this.buffer;
         long byteCount = buf.size;
         if(byteCount == 0L) {
            byteCount = 0L;
         } else {
            // A writable tail segment that is not yet full stays buffered.
            Segment tail = buf.head.prev;
            if(tail.limit < 8192 && tail.owner) {
               byteCount -= (long)(tail.limit - tail.pos);
            }
         }

         if(byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
         }

         return this;
      }
   }

   @Override
   public void flush() {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         SegmentBuffer buf = this.buffer;
         if(buf.size > 0L) {
            this.sink.write(this.buffer, buf.size);
         }

         this.sink.flush();
      }
   }

   @Override
   public boolean isOpen() {
      return !this.closed;
   }

   @Override
   public void write(SegmentBuffer source, long byteCount) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeByte(int b) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeByte(b);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeBytes(byte[] source) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeBytes(source);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeDecimal(long v) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeDecimal(v);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeInt(int i) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeInt(i);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeLong(long v) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeLong(v);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeShort(int s) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeShort(s);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public TypedBufferedSink writeString(String string) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.buffer.writeString(string);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public String toString() {
      return "buffer(" + this.sink + ")";
   }

   @Override
   public int write(ByteBuffer source) {
      if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      }
   }
}
