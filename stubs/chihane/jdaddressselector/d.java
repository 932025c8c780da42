// Stand-in for the address selector's selectable item (chihane.jdaddressselector, scrambled names
// as the app uses them): a() the name shown, b() the id, c() the item's own data.
package chihane.jdaddressselector;

public interface d {
    String a();

    int b();

    Object c();
}
