package com.brireza.mvsocial;

import java.util.Arrays;

/**
 * A file payload compared by value: two instances are equal when the filename and the array
 * contents match.
 */
public final class FileData
  extends Report.Payload.File
{
  public final byte[] contents;
  public final String filename;
  
  public FileData(String paramString, byte[] paramArrayOfByte)
  {
    filename = paramString;
    // The array is kept as passed, so changing it afterwards changes equals, hashCode and
    // toString.
    contents = paramArrayOfByte;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if ((paramObject instanceof Report.Payload.File))
    {
      FileData other = (FileData)paramObject;
      return filename.equals(other.filename) && Arrays.equals(contents, other.contents);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    int i = filename.hashCode();
    // Combines the filename hash with the content hash, so objects equal under equals hash alike.
    return 1000003 * (i ^ 0xF4243) ^ Arrays.hashCode(contents);
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = StringBuilders.newBuilder("File{filename=");
    localStringBuilder.append(filename);
    localStringBuilder.append(", contents=");
    localStringBuilder.append(Arrays.toString(contents));
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
