package app.decode;

import android.database.sqlite.SQLiteStatement;

import db.DatabaseStatement;

/**
 * Wraps an SQLiteStatement as a DatabaseStatement. FrameworkProgram receives the same statement.
 */
public final class FrameworkStatement extends FrameworkProgram implements DatabaseStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }
}
