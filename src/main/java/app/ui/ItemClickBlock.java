/*
 * Wraps the click on a list item as a two-argument function. When invoked, it asks the menu
 * controller to handle the click for the stored view and holder, then returns UNIT.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * The click on an item (kind 3): opens the item's menu.
 */
public final class ItemClickBlock extends FunctionBase implements Function2<Object, Object, Object> {
    public final ItemMenuController controller;
    public final View view;
    public final ItemHolder holder;
    public final int kind;

    public ItemClickBlock(ItemMenuController controller, View view, ItemHolder holder,
                          kotlin.coroutines.Continuation completion, int kind) {
        // The arity 2 given to the base matches invoke's scope and continuation arguments.
        super(2);
        this.controller = controller;
        this.view = view;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.onItemClicked(view, holder);
        return Defaults.UNIT;
    }
}
