/*
 * Named render-prop keys that the visitors set on Markwon's RenderProps just before spans are
 * applied. Span building can then read per-node details such as the list type, heading level or
 * link destination.
 */
package app.markdown;

import io.noties.markwon.Prop;

public abstract class SpanKeys {
    public static final Prop listItemType = Prop.of("list-item-type");
    public static final Prop bulletListItemLevel = Prop.of("bullet-list-item-level");
    public static final Prop orderedListItemNumber = Prop.of("ordered-list-item-number");
    public static final Prop headingLevel = Prop.of("heading-level");
    public static final Prop linkDestination = Prop.of("link-destination");
    public static final Prop paragraphIsInTightList = Prop.of("paragraph-is-in-tight-list");
    public static final Prop codeBlockInfo = Prop.of("code-block-info");
}
