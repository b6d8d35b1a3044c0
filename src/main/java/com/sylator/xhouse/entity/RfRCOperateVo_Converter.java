package com.sylator.xhouse.entity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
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
        // split drops trailing empty strings, so the final comma adds no element. For example,
        // "A,B," yields just A and B.
        List<String> objStrings = Arrays.asList(databaseValue.split(","));
        List<RfRCOperateVo> vos = new ArrayList<>();
        for (String objString : objStrings) {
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
