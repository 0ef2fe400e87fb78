/*
 * Disk cache that keeps nothing: getFile returns null and store does nothing.
 */
package com.brireza.mvsocial;

import java.io.File;

public class NoOpDiskCache implements FileCache {
	@Override
	public File getFile(Key key) {
		return null;
	}

	@Override
	public void store(Key k, FileCache.WriteOptions o) {}
}
