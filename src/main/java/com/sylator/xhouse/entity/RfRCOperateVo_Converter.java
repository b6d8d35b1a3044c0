package com.sylator.xhouse.entity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list as each element's Gson JSON followed by a comma. A null list is stored as null,
 * and null reads back as null.
 */
public class RfRCOperateVo_Converter implements PropertyConverter<List<RfRCOperateVo>, String> {

    //数据库到实体的转换
    @Override
    public List<RfRCOperateVo> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The final comma is dropped and the rest is read as a JSON array. For example,
        // "A,B," yields just A and B, and "" yields an empty list.
        String json = databaseValue.endsWith(",")
                ? databaseValue.substring(0, databaseValue.length() - 1) : databaseValue;
        JsonArray objStrings = new Gson().fromJson("[" + json + "]", JsonArray.class);
        List<RfRCOperateVo> vos = new ArrayList<>();
        for (JsonElement objString : objStrings) {
            RfRCOperateVo rfRCOperateVo = new Gson().fromJson(objString, RfRCOperateVo.class);
            vos.add(rfRCOperateVo);
        }
        return vos;
    }

    //实体到数据库的转换
    @Override
    public String convertToDatabaseValue(List<RfRCOperateVo> list) {
        if (list == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (RfRCOperateVo vo : list) {
            String objStr = new Gson().toJson(vo);
            stringBuilder.append(objStr).append(",");
        }
        return stringBuilder.toString();
    }
}
