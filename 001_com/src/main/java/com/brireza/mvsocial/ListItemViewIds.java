/*
 * Collects view ID constants; two come from the generated R class, while listView is a literal
 * number.
 */
package com.brireza.mvsocial;

import androidx.annotation.IdRes;

public final class ListItemViewIds {

	@IdRes
	public final static int imageView = R.id.imageView;

	@IdRes
	public static final int listView = 2131231122;

	@IdRes
	public final static int detailImageView = R.id.detailImageView;

}
