/*
 * Consumer that remembers an ItemDispatcher and an ItemTarget and, for each value it accepts,
 * casts the value to Item and passes all three to ItemDispatcher.access$3800.
 */
package app.tango.internal;

import java.util.function.Consumer;

final class ItemConsumer implements Consumer {
    private final ItemDispatcher owner;
    private final ItemTarget target;

    public ItemConsumer(ItemDispatcher owner, ItemTarget target) {
        this.owner = owner;
        this.target = target;
    }

    // Consumer
    @Override
    public final void accept(Object obj) {
        ItemDispatcher.access$3800(this.owner, this.target, (Item) obj);
    }
}
