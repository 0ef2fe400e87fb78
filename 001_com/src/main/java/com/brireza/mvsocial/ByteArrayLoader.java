package com.brireza.mvsocial;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for using byte arrays as models. The given {@link ByteConverter}
 * will be used to convert the bytes into the data type that will be fetched.
 *
 * @param <Data> The type of data that will be fetched.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteConverter<Data> converter;

    /**
     * Converts a loaded byte array into the data type given by
     * {@link #getDataClass()}.
     *
     * @param <Data> The type of data the bytes are converted to.
     */
    public interface ByteConverter<Data> {
        Class<Data> getDataClass();
        Data convert(byte[] model);
    }

    /**
     * Factory for loading {@link InputStream}s from byte arrays.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> buildModelLoader(
                MultiModelRegistry multiFactory) {
            return new ByteArrayLoader<>(new ByteConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    // ByteArrayInputStream reads the given array without copying, so later changes
                    // to the array show in the stream.
                    return new ByteArrayInputStream(model);
                }
            });
        }
    }

    /**
     * Factory for loading {@link ByteBuffer}s from byte arrays.
     */
    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> buildModelLoader(
                MultiModelRegistry multiFactory) {
            return new ByteArrayLoader<>(new ByteConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // wrap shares the array. The buffer starts at position 0 and its limit is the
                    // array length.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }

    public ByteArrayLoader(ByteConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(byte[] model) {
        // Every byte array is accepted. Both converters above also work on an empty array.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(byte[] model, int width, int height, DecodeOptions options) {
        // The array instance itself is used as the key.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final ByteConverter<Data> converter;

        public ByteArrayFetcher(byte[] bytes, ByteConverter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(Priority priority, Callback<? super Data> callback) {
            // Conversion runs on the calling thread and delivers at once. Nothing is held
            // afterwards, so cleanup and cancel have nothing to undo.
            callback.onDataReady(converter.convert(bytes));
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public DataSourceType getDataSource() {
            // Reported as local because the bytes are already in memory.
            return DataSourceType.LOCAL;
        }
    }
}
