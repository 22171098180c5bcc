/*
 * Reads a bundled JSON asset listing provinces, each with a nested city list whose entries hold
 * their own nested area lists, and returns one level of that tree. Each load method reads and
 * parses the whole asset again through getJson and Gson, so nothing parsed is kept between calls.
 * getInstance only hands out one shared, lazily created instance, which holds no data.
 * loadAreaData builds on loadCityData(Context), which flattens the cities of every province, and
 * then picks the city whose id matches.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.cmcc.andedu_phone.bean.main.CityInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile CityListLoader instance;

    public static CityListLoader getInstance(){
        if(instance==null){
            synchronized (CityListLoader.class){
                if(instance==null){
                    instance = new CityListLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the parse result unchanged, while the other loaders check it for null or empty
     * before using it.
     */
    public List<CityInfoBean> loadProData(Context context){
        String json = getJson(context,"china_city_data.json");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CityInfoBean objects instead of generic maps.
        Type type = new TypeToken<ArrayList<CityInfoBean>>(){}.getType();
        List<CityInfoBean> mPro = gson.fromJson(json, type);

        return mPro;
    };
    public List<CityInfoBean> loadCityData(Context context, int procid){
        List<CityInfoBean> mCity = new ArrayList<>();

        String json = getJson(context,"china_city_data.json");

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CityInfoBean>>(){}.getType();
        ArrayList<CityInfoBean> mPro = gson.fromJson(json, type);

        if (mPro != null && !mPro.isEmpty()){
            for(int i = 0; i < mPro.size(); i++){
                CityInfoBean proInfo = mPro.get(i);
                // Ids are compared as ints, so procid must be the numeric form of the province id.
                int proId = Integer.valueOf(proInfo.getId());
               // Every province with a matching id adds its cities. With no match the result is an
               // empty list, never null.
               if(proId == procid){
                   ArrayList<CityInfoBean> cities=proInfo.getCityList();
                   for(int j =0; j < cities.size(); j++){
                       mCity.add(cities.get(j));
                   }
               }
            }
        }
        return mCity;
    }

    public List<CityInfoBean> loadAreaData(Context context, int cityid){
        List<CityInfoBean> mAreas = new ArrayList<>();

        String json = getJson(context,"china_city_data.json");

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CityInfoBean>>(){}.getType();
        ArrayList<CityInfoBean> mPro = gson.fromJson(json, type);

        if (mPro != null && !mPro.isEmpty()){
            CityInfoBean areaAddr = null;

            // The city is looked up in the flattened list of all provinces' cities, which reads
            // and parses the asset a second time. The first city with the matching id wins.
            List<CityInfoBean> mCity = loadCityData(context);
            if(mCity != null){
                for (CityInfoBean cityInfo:mCity){
                    int city = Integer.valueOf(cityInfo.getId());
                    if(city == cityid){
                        areaAddr = cityInfo;
                        break;
                    }
                }
            }
            // If no city matches, an empty list is returned. Otherwise that city's nested list
            // holds its areas.
            if(null != areaAddr){
                mAreas.clear();
                mAreas.addAll(areaAddr.getCityList());
            }
        }
        return mAreas;
    }

    /**
     * Concatenates the cities of every province in file order. For example, provinces with 3 and 2
     * cities give a list of 5.
     */
    public List<CityInfoBean> loadCityData(Context context){
        List<CityInfoBean> mCity = new ArrayList<>();

        String json = getJson(context,"china_city_data.json");

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CityInfoBean>>(){}.getType();
        ArrayList<CityInfoBean> mPro = gson.fromJson(json, type);

        if (mPro != null && !mPro.isEmpty()){
            for(int i = 0; i < mPro.size(); i++){
                CityInfoBean proInfo = mPro.get(i);

                ArrayList<CityInfoBean> cities=proInfo.getCityList();
                for(int j =0; j < cities.size(); j++){
                    mCity.add(cities.get(j));
                }
            }
        }

        return mCity;
    }

    /**
     * Reads the asset line by line and drops the line breaks, which JSON does not need between
     * tokens. On an IOException the trace is printed and whatever was read so far is returned,
     * possibly an empty string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
