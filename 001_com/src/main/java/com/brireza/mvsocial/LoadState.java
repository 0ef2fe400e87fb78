/*
 * Four load states: none, loaded, ready and failed.
 */
package com.brireza.mvsocial;

public enum LoadState {
	None, Loaded, Ready, Failed
}
