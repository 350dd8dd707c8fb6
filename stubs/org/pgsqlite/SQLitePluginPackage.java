// Stand-in for the Android package of the npm library react-native-sqlite-storage.
package org.pgsqlite;

public class SQLitePluginPackage extends stubs.StubPackage {
}
