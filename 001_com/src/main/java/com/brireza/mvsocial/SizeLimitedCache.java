package com.brireza.mvsocial;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A disk cache in the folder its factory names, one file per key (named by the key's SHA-256).
 * Once the files pass maxSize bytes, those used longest ago are deleted.
 */
public class SizeLimitedCache implements FileCache {
    public final DiskCacheFactory directoryFactory;
    public final long maxSize;

    public SizeLimitedCache(DiskCacheFactory directoryFactory, long maxSize) {
        this.directoryFactory = directoryFactory;
        this.maxSize = maxSize;
    }

    @Override
    public synchronized File getFile(Key key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Lets the options write the key's file unless it is cached already; a failed write leaves nothing. */
    @Override
    public synchronized void store(Key key, FileCache.WriteOptions options) {
        File file = fileFor(key);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        File temp = new File(file.getPath() + ".tmp");
        if (options.write(temp) && temp.renameTo(file)) {
            trimToSize();
        } else {
            temp.delete();
        }
    }

    public final File fileFor(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) {
                name.append(String.format("%02x", b));
            }
            return new File(directoryFactory.getCacheDirectory(), name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void trimToSize() {
        File[] files = directoryFactory.getCacheDirectory().listFiles();
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; size > maxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
