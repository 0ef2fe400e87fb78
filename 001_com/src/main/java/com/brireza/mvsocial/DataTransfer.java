/*
 * Declares a source Result, a transform from one Result to another, and a length.
 */
package com.brireza.mvsocial;

public interface DataTransfer {
	Result getSource();
	Result transform(Result source);
  long getLength();
}
