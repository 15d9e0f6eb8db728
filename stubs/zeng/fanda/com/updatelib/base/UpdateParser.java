/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import zeng.fanda.com.updatelib.model.Update;

/** Turns the body of the check URL's response into an Update (null: nothing offered). */
public abstract class UpdateParser {

    public abstract Update parse(String response) throws Exception;
}
