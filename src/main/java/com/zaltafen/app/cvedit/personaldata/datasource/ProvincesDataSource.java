package com.zaltafen.app.cvedit.personaldata.datasource;

import com.zaltafen.app.cvedit.personaldata.domain.model.Province;

import java.util.List;

@Deprecated
public interface ProvincesDataSource {
    List<Province> obtainProvinces(String country, String zipCode);
}
