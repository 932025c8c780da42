// Stand-in for QMUI's QMUIDialogAction: only the listener type this app uses.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
