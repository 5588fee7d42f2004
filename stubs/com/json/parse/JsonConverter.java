// Stand-in for the JSON converter called as com.json.parse.JsonConverter: the same converter as
// com.json.core.JsonConverter, which hands on to Gson.
package com.json.parse;

public class JsonConverter extends com.json.core.JsonConverter {
}
