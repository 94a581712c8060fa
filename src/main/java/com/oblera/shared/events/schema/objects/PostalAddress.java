package com.oblera.shared.events.schema.objects;

public class PostalAddress extends Location {
    public String addressCountry;
    public String addressRegion;
    public String addressLocality;
}
