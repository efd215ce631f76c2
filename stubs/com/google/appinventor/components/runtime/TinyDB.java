// Stand-in for App Inventor's TinyDB: values kept as JSON in SharedPreferences, so each keeps its type.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB implements Component
{
  private final SharedPreferences preferences;

  public TinyDB(Form container)
  {
    preferences = container.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object value)
  {
    preferences.edit().putString(tag, new JSONArray().put(value).toString()).commit();
  }

  /** The stored value, or "" for a tag never stored. */
  public Object GetValue(String tag) throws JSONException
  {
    String json = preferences.getString(tag, null);
    return json == null ? "" : new JSONArray(json).get(0);
  }
}
