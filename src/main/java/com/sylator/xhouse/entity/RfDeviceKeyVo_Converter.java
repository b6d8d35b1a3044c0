package com.sylator.xhouse.entity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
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
        List<String> stringList = Arrays.asList(databaseValue.split(","));
        List<RfDeviceKeyVo> keyCodes = new ArrayList<>();
        for (String key : stringList) {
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
            // Every entry, the last included, is followed by a comma; String.split in the reader
            // drops the trailing empty piece.
            sb.append(",");
        }
        return sb.toString();
    }
}
