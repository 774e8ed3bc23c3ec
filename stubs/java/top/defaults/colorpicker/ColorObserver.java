// Stand-in for the colorpicker library: told the colour each time ColorPickerView's colour changes.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
