/*
 * Opens the link under a clicked text offset. It looks up URL string annotations in the captured
 * AnnotatedString at that offset and passes the first annotation's item to the UriHandler. All
 * three variants run the same lookup, so the variant value does not change the outcome.
 */
package com.music.purelymusic.ui;

public final class UrlClickHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.ui.text.AnnotatedString urlSource;
    public final androidx.compose.ui.platform.UriHandler linkHandler;

    public UrlClickHandler(androidx.compose.ui.text.AnnotatedString urlSource, androidx.compose.ui.platform.UriHandler linkHandler, int variant) {
        this.variant = variant;
        this.urlSource = urlSource;
        this.linkHandler = linkHandler;
    }

    @Override
    public final Object invoke(Object var1) {
        int variant = this.variant;
        // The argument must be an Integer character offset; any other type throws
        // ClassCastException.
        int offset = (Integer) var1;
        switch (variant) {
            case 0: {
                // Start and end are both equal to offset, so only annotations covering that
                // position are returned. If there are none, firstOrNull gives null and no URI is
                // opened.
                androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) kotlin.collections.CollectionsKt.firstOrNull(this.urlSource.getStringAnnotations("URL", offset, offset));
                if (annotation != null) {
                    // The annotation's item is the stored string, and it is handed to openUri as
                    // it is.
                    String url = (String) annotation.getItem();
                    this.linkHandler.openUri(url);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) kotlin.collections.CollectionsKt.firstOrNull(this.urlSource.getStringAnnotations("URL", offset, offset));
                if (annotation != null) {
                    String url = (String) annotation.getItem();
                    this.linkHandler.openUri(url);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) kotlin.collections.CollectionsKt.firstOrNull(this.urlSource.getStringAnnotations("URL", offset, offset));
                if (annotation != null) {
                    String url = (String) annotation.getItem();
                    this.linkHandler.openUri(url);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
