// Stand-in for AppCompat's MenuItemImpl as a hover listener receives it: the hovered item, handed on unchanged.
package androidx.appcompat.view.menu;


public class MenuItemImpl {
}
