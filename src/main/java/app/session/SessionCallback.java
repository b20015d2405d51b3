package app.session;

import app.markdown2.BlockQuoteParser;
import app.markdown2.Query;
import app.markdown2.Session;
import request.Request;
import state.SessionState;

public abstract class SessionCallback {
    public void onAttach(Session session) {
        // Override if needed.
    }

    public abstract SessionState createState();

    public abstract Request createRequest(Query query);

    /**
     * Both checks are true only for BlockQuoteParser subclasses. Any other subclass gets false
     * unless it overrides them.
     */
    public boolean isFallback() {
        return this instanceof BlockQuoteParser;
    }

    public boolean isSessionCompatible(SessionState session) {
        return this instanceof BlockQuoteParser;
    }

    public void setTitle(CharSequence charSequence) {
    }

    public void release() {
    }
}
