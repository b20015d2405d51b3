// Stand-in for R8's renamed Room class: DbMigration is androidx.room.migration.Migration.
package migration

typealias DbMigration = androidx.room.migration.Migration
