/*
 * Opens one of two fixed web addresses with an ACTION_VIEW intent through the captured context. A
 * linkIndex of 0 picks the first address and every other value picks the second.
 */
package com.music.purelymusic.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {

    public final int linkIndex;

    public final Context context;

    public OpenLinkAction(Context context, int linkIndex) {
        this.linkIndex = linkIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.linkIndex) {
            case 0:
                // If no installed app handles the view intent, startActivity throws, and nothing
                // here catches it.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/a/project")));
                return Unit.INSTANCE;
            default:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://repo.example/owner/project")));
                return Unit.INSTANCE;
        }
    }
}
