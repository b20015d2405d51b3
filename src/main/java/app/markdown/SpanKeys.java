package app.markdown;

import render.Prop;

/**
 * Shared keys that the markdown visitors write into RenderProps before setSpansForNode. Each key
 * is a single static instance.
 */
public abstract class SpanKeys {
    public static final Prop listItemType = new Prop("list-item-type");
    public static final Prop bulletListItemLevel = new Prop("bullet-list-item-level");
    public static final Prop orderedListItemNumber = new Prop("ordered-list-item-number");
    public static final Prop headingLevel = new Prop("heading-level");
    public static final Prop linkDestination = new Prop("link-destination");
    public static final Prop paragraphIsInTightList = new Prop("paragraph-is-in-tight-list");
    public static final Prop codeBlockInfo = new Prop("code-block-info");
}
