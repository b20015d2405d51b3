package com.music.purelymusic.ui;

/**
 * All three variants run identical code: they look up "URL" annotations at the clicked offset and
 * open the first result.
 */
public final class UrlClickHandler implements u8.c_2 {
    public final int variant;
    public final f1.g_2 urlSource;
    public final androidx.compose.ui.platform.w3_2 linkHandler;

    public UrlClickHandler(f1.g_2 urlSource, androidx.compose.ui.platform.w3_2 linkHandler, int variant) {
        this.variant = variant;
        this.urlSource = urlSource;
        this.linkHandler = linkHandler;
    }

    @Override
    public final Object invoke(Object var1) {
        int variant = this.variant;
        int offset = (Integer) var1;
        switch (variant) {
            case 0: {
                // Only annotations covering exactly this single offset are queried.
                f1.e_2 annotation = (f1.e_2) i8.m_2.p0(this.urlSource.b(offset, offset, "URL"));
                // When the lookup yields null, the click is ignored.
                if (annotation != null) {
                    String url = (String) annotation.a;
                    ((androidx.compose.ui.platform.x1_2) this.linkHandler).a(url);
                }
                return h8.q_2.a;
            }
            case 1: {
                f1.e_2 annotation = (f1.e_2) i8.m_2.p0(this.urlSource.b(offset, offset, "URL"));
                if (annotation != null) {
                    String url = (String) annotation.a;
                    ((androidx.compose.ui.platform.x1_2) this.linkHandler).a(url);
                }
                return h8.q_2.a;
            }
            default: {
                f1.e_2 annotation = (f1.e_2) i8.m_2.p0(this.urlSource.b(offset, offset, "URL"));
                if (annotation != null) {
                    String url = (String) annotation.a;
                    ((androidx.compose.ui.platform.x1_2) this.linkHandler).a(url);
                }
                return h8.q_2.a;
            }
        }
    }
}
