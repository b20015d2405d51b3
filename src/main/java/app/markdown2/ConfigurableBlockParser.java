package app.markdown2;

import app.markdown2.g_2;

import y9.v_2;

public final class ConfigurableBlockParser extends aa.a_2 {
    public final int kind;
    public final y9.a_2 parser;

    /**
     * Kind 1 builds a v_2 and every other kind a y9.i_2; d() casts by kind, so it expects kind 0
     * or 1 to match the parser built here.
     */
    public ConfigurableBlockParser(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                this.parser = new v_2();
                return;
            default:
                this.parser = new y9.i_2(1);
                return;
        }
    }

    private final void consumeText(CharSequence text) {
        switch (this.kind) {
        }
    }

    @Override
    public void a(CharSequence text) {
        switch (this.kind) {
            case 0:
                consumeText(text);
                return;
            default:
                consumeText(text);
                return;
        }
    }

    @Override
    public boolean b(y9.a_2 block) {
        // Kind 0 returns true for any block; other kinds defer to the base class.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.b(block);
        }
    }

    @Override
    public final y9.a_2 d() {
        switch (this.kind) {
            case 0:
                return (y9.i_2) this.parser;
            default:
                return (v_2) this.parser;
        }
    }

    @Override
    public boolean e() {
        // Kind 0 always answers true; other kinds use the base behavior.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.e();
        }
    }

    @Override
    public final p4.h_2 g(g_2 state) {
        // Kind 0 always builds a result from state.b; every other kind returns null for every
        // state.
        switch (this.kind) {
            case 0:
                return p4.h_2.a(state.b);
            default:
                return null;
        }
    }
}
