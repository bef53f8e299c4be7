package list

/** An item of a list that a ViewTypeDelegate binds to its view holder. */
interface ListItem
