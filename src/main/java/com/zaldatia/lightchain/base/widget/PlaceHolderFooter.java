/*
 * Blank view used as a spacer: create returns one that fills its parent's width at the given
 * height in pixels and shows no content of its own.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PlaceHolderFooter extends View {
	
	public PlaceHolderFooter(Context context) {
		super(context);
	}

	public static PlaceHolderFooter create(Context context, int height) {
		PlaceHolderFooter placeHolderFooter = new PlaceHolderFooter(context);
		placeHolderFooter.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return placeHolderFooter;
	}
	
}
