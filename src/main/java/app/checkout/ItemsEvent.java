/*
 * CodedBase subclass created with super(22, 0) that holds the given list of items, stored as
 * passed in.
 */
package app.checkout;

import java.util.ArrayList;
import java.util.List;

public final class ItemsEvent extends CodedBase {
  public final List items;

  public ItemsEvent(ArrayList list) {
    super(22, 0);
    this.items = list;
  }

  public final List getItems() {
    return this.items;
  }
}
