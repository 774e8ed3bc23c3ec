/*
 * View with no background that strokes a 2dp anti-aliased outline in the primary colour around
 * each TemplateItem it is given; CollageLayout passes the selected cell's item, or an empty list
 * to clear the outline.
 */
package com.sytenia.photogrid.collagemaker.templates.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateItem;

import java.util.List;

public class SlotOverlayView extends View {
	
	private Paint paint;
	
	private List<TemplateItem> slots;
	
	public SlotOverlayView(Context context) {
		super(context);
		initPaint();
	}
	
	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ScreenUtils.dpToPx(2.0F));
		paint.setColor(getResources().getColor(R.color.primary_color));
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A null or empty list draws nothing. Example: an item at (10,20) sized 100x50 gives the
		// rect 10,20 to 110,70, with the stroke centred on that edge.
		if (slots!=null && slots.size()>0) {
			for (TemplateItem item: slots) {
				
				// Draw		
				Rect b = new Rect();
				b.left = item.getX();
				b.top = item.getY();
				b.right = b.left + item.getWidth();
				b.bottom = b.top + item.getHeight();
				
				canvas.drawRect(b, paint);
				
			}
		}
	}
	
	/**
	 * Keeps the caller's list reference and redraws.
	 */
	public void setItemList(List<TemplateItem> slots) {
		this.slots = slots;
		invalidate();
	}
	
	
}
