/*
 * Customizes the barcode library's view finder: a white border, a thick horizontal laser bar and
 * side lines with short corner ticks around the framing rectangle. It can also own a companion
 * view that stays invisible until the finder draws. Each draw then moves that view 20 px below the
 * framing rectangle and shows it. release() drops the companion, so later draws leave it alone.
 */
package com.zallera.mcom.ui.scanshop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView
{
  /**
   * Only the two-argument constructor and setBottomView supply this; the other constructors leave
   * it null, so init does not touch it.
   */
  private View bottomView;

  public CustomViewFinderView(Context context)
  {
    super(context);
    init();
  }

  public CustomViewFinderView(Context context, View bottomView)
  {
    super(context);
    this.bottomView = bottomView;
    init();
  }

  public void setBottomView(View view)
  {
    this.bottomView = view;
    // Hidden here so it appears only after the first draw has placed it under the frame.
    bottomView.setVisibility(View.INVISIBLE);
  }

  public void release()
  {
    bottomView = null;
  }

  public CustomViewFinderView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  private void init()
  {
    setBorderColor(Color.WHITE);
    if (bottomView != null)
    {
      bottomView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Draws a horizontal line across the middle of the framing rectangle.
   *
   * @param canvas
   */
  @Override
  public void drawLaser(Canvas canvas)
  {
    // use {@link ViewFinderView#getFramingRect()} for getting the rectangle for camera preview.
    Rect framingRect = getFramingRect();
    // Example: top 100, height 200 gives middle 200, so the bar covers y 198 to 204 (6 px). It is
    // inset by mBorderLineLength from each side.
    int middle = framingRect.height() / 2 + framingRect.top;
    canvas.drawRect(framingRect.left + mBorderLineLength, middle - 2, framingRect.right - mBorderLineLength, middle + 4,
        mLaserPaint);
  }

  @Override
  public void drawViewFinderBorder(Canvas canvas)
  {
    // Lines sit 1 px outside the framing rectangle. Each vertical side runs from top-1 down to
    // bottom-2, so the sides are continuous lines, with short horizontal ticks of
    // mBorderLineLength at the top and bottom of each side.
    Rect framingRect = getFramingRect();


    // Top-left corner
    canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1, framingRect.top - 1 + framingRect
        .height() - 1, mBorderPaint);
    canvas.drawLine(framingRect.left - 1, framingRect.top - 1, (framingRect.left - 1) + mBorderLineLength, framingRect.top - 1,
        mBorderPaint);

    // Bottom-left corner
    canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1 + mBorderLineLength, framingRect
        .bottom + 1, mBorderPaint);

    // Top-right corner
    canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1, framingRect.top - 1 +
        framingRect.height() - 1, mBorderPaint);
    canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1 - mBorderLineLength, framingRect
        .top - 1, mBorderPaint);

    // Bottom-right corner
    canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1 - mBorderLineLength,
        framingRect.bottom + 1, mBorderPaint);
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    drawBottomView();
  }

  private void drawBottomView()
  {
    if (bottomView != null)
    {
      Rect framingRect = getFramingRect();
      // setY is in the companion view's parent coordinates, 20 px below the frame's bottom edge.
      bottomView.setY(framingRect.bottom + 20);
      bottomView.setVisibility(View.VISIBLE);
    }
  }
}
