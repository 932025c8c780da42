// Stand-in for the address selector's data provider (scrambled names as the app uses them):
// a(level, parentId, receiver) is asked for the items of a level (0 = top, parentId = the id of
// the item chosen one level up) and answers through receiver.a(list), at once or later.
package chihane.jdaddressselector;

import java.util.List;

public interface c {
    void a(int level, int parentId, a_2 receiver);

    interface a_2 {
        void a(List<d> data);
    }
}
