package com.sylator.xhouse.entity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a key list in one greenDAO column as Gson JSON entries joined by commas; null maps to
 * null in both directions.
 */
public class RfDeviceKeyVo_Converter implements PropertyConverter<List<RfDeviceKeyVo>, String> {
    @Override
    public List<RfDeviceKeyVo> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        // The final comma is dropped and the rest is read as a JSON array, so "" yields an empty
        // list.
        String json = databaseValue.endsWith(",")
                ? databaseValue.substring(0, databaseValue.length() - 1) : databaseValue;
        JsonArray stringList = new Gson().fromJson("[" + json + "]", JsonArray.class);
        List<RfDeviceKeyVo> keyCodes = new ArrayList<>();
        for (JsonElement key : stringList) {
            RfDeviceKeyVo keyVo = new Gson().fromJson(key, RfDeviceKeyVo.class);
            keyCodes.add(keyVo);
        }
        return keyCodes;
    }

    @Override
    public String convertToDatabaseValue(List<RfDeviceKeyVo> entityProperty) {
        if (null == entityProperty) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (RfDeviceKeyVo km : entityProperty) {
            sb.append(new Gson().toJson(km));
            // Every entry, the last included, is followed by a comma; the reader drops the final
            // one.
            sb.append(",");
        }
        return sb.toString();
    }
}
