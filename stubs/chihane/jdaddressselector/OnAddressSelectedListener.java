// Stand-in for the address selector's result listener: one chosen item per level, top first.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface OnAddressSelectedListener {
    void onAddressSelected(ArrayList<d> selected);
}
