/*
 * Supplies a ShapeableImageView's outline from a drawable cached in the view's s field, made from
 * its t field on the first call. Each call rounds the view's m rectangle into one reused Rect and
 * sizes the drawable to it.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import u3.ShapeOutlineDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider
{

	public final Rect outlineBounds = new Rect();

	public final ShapeableImageView shapeView;

	/**
	 * Copies the outline of the view's shape drawable, creating the drawable on first use.
	 */
	@Override
	public final void getOutline(View view, Outline outline)
	{
		if (shapeView.t == null)
		{
			// With t null the outline is left as passed in.
			return;
		}

		if (shapeView.s == null)
		{
			shapeView.s = new ShapeOutlineDrawable(shapeView.t);
		}

		RectF bounds = shapeView.m;
		Rect outlineBounds = this.outlineBounds;

		// Each edge goes to the nearest integer, so 10.4 and 20.6 become 10 and 21.
		bounds.round(outlineBounds);

		shapeView.s.setBounds(outlineBounds);
		shapeView.s.getOutline(outline);
	}

	public ShapeOutlineProvider(ShapeableImageView view)
	{
		shapeView = view;
	}
}
