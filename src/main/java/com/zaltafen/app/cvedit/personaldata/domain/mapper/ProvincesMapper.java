package com.zaltafen.app.cvedit.personaldata.domain.mapper;

import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvinceApiModel;
import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel;
import com.zaltafen.app.cvedit.personaldata.domain.model.Province;

import java.util.ArrayList;
import java.util.List;

public class ProvincesMapper {
    /**
     * A null response gives null rather than an empty list; the use case treats both as an error.
     */
    public List<Province> convert(ProvincesApiModel provincesApiModel) {
        if (provincesApiModel == null) {
            return null;
        }

        List<Province> provinces = new ArrayList<>();
        // Order is kept, and a null entry becomes a null element, so the output always has the
        // same size as the input.
        for (ProvinceApiModel province : provincesApiModel.getProvinces()) {
            provinces.add(convert(province));
        }
        return provinces;
    }

    private Province convert(ProvinceApiModel province) {
        if (province == null) {
            return null;
        }
        Province provinceDomain = new Province();
        provinceDomain.setId(province.getId());
        provinceDomain.setAreaSugeridor(province.getAreaSugeridor());
        provinceDomain.setCodigoAlfanumerico(province.getCodigoAlfanumerico());
        provinceDomain.setCodigoINE(province.getCodigoINE());
        provinceDomain.setIdComunidad(province.getIdComunidad());
        provinceDomain.setLatitud(province.getLatitud());
        provinceDomain.setLongitud(province.getLongitud());
        provinceDomain.setZona(province.getZona());
        provinceDomain.setApiKey(province.getApiKey());
        provinceDomain.setOrden(province.getOrden());
        provinceDomain.setPadre(province.getPadre());
        provinceDomain.setPartURL(province.getPartURL());
        provinceDomain.setValor(province.getValor());
        provinceDomain.setSeleccionable(province.isSeleccionable());
        return provinceDomain;
    }
}
