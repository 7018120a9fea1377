package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.v_2;

import com.google.android.material.internal.p_2;

import o5.c_2;

import x4.b_2;
import x4.j_2;
import x4.k_2;

/**
 * Overrides button tinting without impacting existing user declared button tinting.
 */
public class MaterialCheckBox extends v_2 {

  private static final int DEF_STYLE_RES = j_2.q;

  /**
   * Row order must match the colors array in getMaterialThemeColorsTintList: 0 enabled and
   * checked, 1 enabled and unchecked, 2 and 3 disabled.
   */
  private static final int[][] ENABLED_CHECKED_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  private ColorStateList materialThemeTintList;

  private boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, b_2.K);
  }

  public MaterialCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(v5.a_2.c(context, attributeSet, defStyleAttr, DEF_STYLE_RES), attributeSet, defStyleAttr);
    // Reread from the view so the attribute lookups below use the context handed to super, not the
    // raw argument.
    context = getContext();

    TypedArray a =
        p_2.i(
            context, attributeSet, k_2.m3, defStyleAttr, DEF_STYLE_RES);

    // The tint is set here only when the attribute is present, so an absent one leaves the
    // inherited button tint alone.
    if (a.hasValue(k_2.n3)) {
      androidx.core.widget.c_2.d(this, c_2.a(context, a, k_2.n3));
    }

    // Only the flag is read here; the Material tint itself is applied on attach.
    useMaterialThemeColors = a.getBoolean(k_2.o3, false);
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built once and cached; theme colors are resolved on the first call only, so a later theme
    // change does not rebuild the list.
    if (materialThemeTintList == null) {
      int[][] states = ENABLED_CHECKED_STATES;
      int[] colors = new int[states.length];
      int colorControlActivated = g5.a_2.d(this, b_2.e);
      int colorOnSurface = g5.a_2.d(this, b_2.h);
      int colorSurface = g5.a_2.d(this, b_2.l);
      // Each color comes from g5.a_2.j with surface, a theme color and a ratio: 1 for enabled
      // checked, 0.54 for enabled unchecked, 0.38 for both disabled states.
      colors[0] = g5.a_2.j(colorSurface, colorControlActivated, 1f);
      colors[1] = g5.a_2.j(colorSurface, colorOnSurface, 0.54f);
      colors[2] = g5.a_2.j(colorSurface, colorOnSurface, 0.38f);
      colors[3] = g5.a_2.j(colorSurface, colorOnSurface, 0.38f);
      materialThemeTintList = new ColorStateList(states, colors);
    }

    return materialThemeTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The Material tint is applied on attach only while c_2.b returns null for this view, so a
    // value set earlier through c_2.d is kept.
    if (useMaterialThemeColors && androidx.core.widget.c_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Set whether the CheckBox will use Material Theme colors for its button tint.
   *
   * @param useMaterialThemeColors If true, the button tint is set to use Material Theme
   *     colors; if false, the button tint is cleared.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false sets null, which clears any tint, including one applied from the attributes in
    // the constructor.
    androidx.core.widget.c_2.d(
        this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
