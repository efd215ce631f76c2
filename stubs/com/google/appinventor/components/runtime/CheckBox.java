// Stand-in for App Inventor's CheckBox: an Android check box that raises Changed when the user clicks it.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CheckBox extends android.widget.CheckBox implements Component
{
  private final Form form;

  public CheckBox(Form container)
  {
    super(container);
    form = container;
    container.layout.addView(this);
  }

  /** A click toggles the box, then raises Changed; setting Checked raises nothing. */
  @Override
  public boolean performClick()
  {
    boolean handled = super.performClick();
    EventDispatcher.dispatchEvent(form, this, "Changed");
    return handled;
  }

  public boolean Checked()
  {
    return isChecked();
  }

  public void Checked(boolean checked)
  {
    setChecked(checked);
  }

  public void FontSize(float size)
  {
    setTextSize(size);
  }

  public void Text(String text)
  {
    setText(text);
  }

  public void TextColor(int argb)
  {
    setTextColor(argb);
  }

  /** -2 fills the parent's width, -1 fits the content, other values are pixels. */
  public void Width(int width)
  {
    int androidWidth = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    setLayoutParams(new LinearLayout.LayoutParams(androidWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
