/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement. The same statement goes to the
 * FrameworkSQLiteProgram superclass, which supplies the bind methods. It is also kept in a field,
 * so each execute and query method delegates straight to it.
 */
package app.decode;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class FrameworkStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        // Passing the statement to super lets the inherited bind calls set the parameters that the
        // execute methods later run with.
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    // The rest of SupportSQLiteStatement, on the same statement.
    @Override public int executeUpdateDelete() { return this.statement.executeUpdateDelete(); }
    @Override public long executeInsert() { return this.statement.executeInsert(); }
    @Override public long simpleQueryForLong() { return this.statement.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return this.statement.simpleQueryForString(); }
}
