package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Overrides button tinting without impacting existing user declared button tinting.
 */
public class MaterialCheckBox extends AppCompatCheckBox {

  private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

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
    this(context, attributeSet, R.attr.checkboxStyle);
  }

  public MaterialCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, DEF_STYLE_RES), attributeSet, defStyleAttr);
    // Reread from the view so the attribute lookups below use the context handed to super, not the
    // raw argument.
    context = getContext();

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attributeSet, R.styleable.MaterialCheckBox, defStyleAttr, DEF_STYLE_RES);

    // The tint is set here only when the attribute is present, so an absent one leaves the
    // inherited button tint alone.
    if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context, a, R.styleable.MaterialCheckBox_buttonTint));
    }

    // Only the flag is read here; the Material tint itself is applied on attach.
    useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built once and cached; theme colors are resolved on the first call only, so a later theme
    // change does not rebuild the list.
    if (materialThemeTintList == null) {
      int[][] states = ENABLED_CHECKED_STATES;
      int[] colors = new int[states.length];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      // Each color comes from MaterialColors.layer with surface, a theme color and a ratio: 1 for enabled
      // checked, 0.54 for enabled unchecked, 0.38 for both disabled states.
      colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
      colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      materialThemeTintList = new ColorStateList(states, colors);
    }

    return materialThemeTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The Material tint is applied on attach only while getButtonTintList returns null for this view, so
    // a value set earlier through setButtonTintList is kept.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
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
    CompoundButtonCompat.setButtonTintList(
        this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
