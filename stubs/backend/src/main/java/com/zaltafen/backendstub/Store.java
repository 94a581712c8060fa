// Stand-in backend data: the seed (dictionaries, companies, offers, one candidate account) and what the app changes
// (accounts, tokens, searches, applications, ...), kept in memory; plus the offer search and the offer JSON shapes.
package com.zaltafen.backendstub;

import static com.zaltafen.backendstub.BackendServer.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    private static final DateTimeFormatter ZULU = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter GENERAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(ZoneOffset.UTC);
    static final long ACCESS_TTL = 3600, REFRESH_TTL = 30L * 24 * 3600;
    /** Search filters: query parameter, facet name, dictionary, offer field. */
    static final String[][] FACETS = {{"province", "Provincia", "province", "province"}, {"city", "Población", "city", "city"},
            {"category", "Categoría", "category", "category"}, {"subcategory", "Subcategoría", "subcategory", "subcategory"},
            {"contractType", "Tipo de contrato", "contract-type", "contractType"}, {"workDay", "Jornada laboral", "workday", "workday"},
            {"teleworking", "Teletrabajo", "teleworking", "teleworking"}, {"study", "Estudios mínimos", "study", "study"},
            {"experienceMin", "Experiencia mínima", "candidate-experience", "experienceMin"}};
    private static final Set<String> NOT_FILTERS = Set.of("page", "maxResults", "order", "zonaTracy", "facets", "saveSearch", "device",
            "emph", "sinceDate", "alertId", "savedSearchId", "refererTrace", "recommender");

    final Map<String, List<JsonObject>> dicts = new HashMap<>();
    final Map<String, JsonObject> offers = new LinkedHashMap<>(), companies = new LinkedHashMap<>(), jobTitles = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cities = new HashMap<>();
    final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    final Map<Long, JsonObject> searches = new LinkedHashMap<>();
    final List<JsonObject> aggregated = new ArrayList<>(), trainingAds = new ArrayList<>(), reports = new ArrayList<>();
    final List<String> trainingCenters = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject placements;
    JsonObject segmentSettings;
    /** This server's URL as the current request reached it (for links and logos). */
    String base = "";
    private final Map<String, long[]> access = new HashMap<>();
    private final Map<String, Long> refresh = new HashMap<>(), jwts = new HashMap<>();
    private long nextId = 20000;

    static Instant now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS); }
    static String iso(Instant t) { return ZULU.format(t); }
    static String general(Instant t) { return GENERAL.format(t); }
    static Instant hoursAgo(double h) { return now().minusSeconds((long) (h * 3600)); }
    long newId() { return ++nextId; }

    static Store load() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(Store.class.getResourceAsStream("/backend-seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Store s = new Store();
        for (Map.Entry<String, JsonElement> d : seed.getAsJsonObject("dictionaries").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement r : d.getValue().getAsJsonArray()) {
                JsonArray row = r.getAsJsonArray();
                items.add(obj("id", row.get(0).getAsInt(), "key", row.get(1).getAsString(), "value", row.get(2).getAsString(),
                        "order", items.size() + 1, "parent", row.size() > 3 ? row.get(3).getAsInt() : 0));
            }
            s.dicts.put(d.getKey(), items);
        }
        objs(seed.getAsJsonArray("cities")).forEach(c -> s.cities.put(i(c, "id"), c));
        objs(seed.getAsJsonArray("jobTitles")).forEach(j -> s.jobTitles.put(s(j, "id"), j));
        objs(seed.getAsJsonArray("companies")).forEach(c -> s.companies.put(s(c, "id"), c));
        for (JsonObject o : objs(seed.getAsJsonArray("offers"))) {
            o.addProperty("updatedAt", hoursAgo(o.get("ageHours").getAsDouble()).toEpochMilli());
            o.addProperty("active", true);
            s.offers.put(s(o, "id"), o);
        }
        objs(seed.getAsJsonArray("aggregated")).forEach(a -> { a.addProperty("date", iso(hoursAgo(a.get("ageHours").getAsDouble()))); s.aggregated.add(a); });
        s.trainingAds.addAll(objs(seed.getAsJsonArray("trainingAds")));
        s.trainingCenters.addAll(strs(seed.getAsJsonArray("trainingCenters")));
        s.placements = seed.getAsJsonObject("placements");
        s.segmentSettings = seed.getAsJsonObject("segmentSettings");
        for (JsonObject acc : objs(seed.getAsJsonArray("accounts"))) {
            for (JsonObject ap : objs(a(acc, "applications"))) {
                double age = ap.get("ageHours").getAsDouble();
                ap.addProperty("date", general(hoursAgo(age)));
                ap.addProperty("cv", s(o(acc, "cv"), "code"));
                ap.addProperty("hidden", false);
                JsonArray events = new JsonArray();
                for (JsonElement e : ap.getAsJsonArray("events")) {
                    JsonArray ev = e.getAsJsonArray();
                    events.add(obj("tipoId", ev.get(0).getAsInt(), "date", general(hoursAgo(ev.get(1).getAsDouble())), "description", ev.get(2).getAsString()));
                }
                ap.add("events", events);
                ap.addProperty("seen", 1);
            }
            for (JsonObject se : objs(a(acc, "searches"))) {
                se.addProperty("account", l(acc, "id"));
                se.addProperty("lastUse", hoursAgo(se.get("ageHours").getAsDouble()).toEpochMilli());
                s.searches.put(l(se, "id"), se);
            }
            acc.remove("searches");
            o(acc, "cv").addProperty("updatedAt", iso(hoursAgo(72)));
            s.accounts.put(l(acc, "id"), acc);
        }
        return s;
    }

    // ---- accounts and tokens ----

    JsonObject accountByEmail(String email) {
        return accounts.values().stream().filter(a -> s(a, "email").equalsIgnoreCase(String.valueOf(email).trim())).findFirst().orElse(null);
    }

    JsonObject authenticate(String authorization, String bearer) {
        if (bearer != null && jwts.containsKey(bearer.trim())) return accounts.get(jwts.get(bearer.trim()));
        int at = authorization == null ? -1 : authorization.indexOf("OAuth ");
        if (at < 0) return null;
        long[] t = access.get(authorization.substring(at + 6).trim().split("[,\\s]")[0]);
        return t != null && t[1] > System.currentTimeMillis() ? accounts.get(t[0]) : null;
    }

    /** New access and refresh tokens for the account, in the OAuth result shape. */
    JsonObject issueTokens(JsonObject account) {
        String refreshToken = UUID.randomUUID().toString();
        refresh.put(refreshToken, l(account, "id"));
        return accessFor(account, refreshToken);
    }

    private JsonObject accessFor(JsonObject account, String refreshToken) {
        String token = UUID.randomUUID().toString();
        access.put(token, new long[]{l(account, "id"), System.currentTimeMillis() + ACCESS_TTL * 1000});
        return obj("access_token", token, "expires_in", ACCESS_TTL, "refresh_token", refreshToken, "refresh_token_expires_in", REFRESH_TTL,
                "token_type", "bearer");
    }

    JsonObject refresh(String refreshToken) {
        Long id = refresh.get(refreshToken);
        if (id == null || !accounts.containsKey(id)) throw bad("invalid_grant", "Unknown or revoked refresh token");
        return accessFor(accounts.get(id), refreshToken);
    }

    String jwt(JsonObject account) {
        String token = "jwt." + UUID.randomUUID();
        jwts.put(token, l(account, "id"));
        return token;
    }

    void expireAccessTokens() { access.values().forEach(t -> t[1] = 0); }

    void revoke(long accountId) {
        access.values().removeIf(t -> t[0] == accountId);
        refresh.values().removeIf(v -> v == accountId);
        jwts.values().removeIf(v -> v == accountId);
    }

    // ---- dictionaries ----

    List<JsonObject> dict(String name) { return dicts.getOrDefault(name, List.of()); }

    /** A copy of the item with this id or key, or null. */
    JsonObject item(String dict, Object idOrKey) {
        if (idOrKey == null) return null;
        String v = String.valueOf(idOrKey);
        for (JsonObject it : dict(dict)) if (s(it, "key").equals(v) || s(it, "id").equals(v)) return it.deepCopy();
        return null;
    }

    String value(String dict, Object idOrKey) { JsonObject it = item(dict, idOrKey); return it == null ? null : s(it, "value"); }

    /** The item as the older pull-down shape, or an empty item. */
    JsonObject pd(String dict, Object idOrKey) { JsonObject it = item(dict, idOrKey); return it == null ? obj("id", 0, "key", "", "value", "", "order", 0) : it; }

    // ---- offers ----

    JsonObject offer(String id) {
        JsonObject o = offers.get(id);
        if (o == null) throw new ApiError(404, "313", "Offer " + id + " not found");
        return o;
    }

    static Instant updated(JsonObject offer) { return Instant.ofEpochMilli(l(offer, "updatedAt")); }

    String salaryText(JsonObject o) {
        int min = i(o, "salaryMin"), max = i(o, "salaryMax");
        if (min == 0 && max == 0) return "Salario no disponible";
        String f = String.format(Locale.GERMANY, "%,d €", min);
        return (max > min ? f + " - " + String.format(Locale.GERMANY, "%,d €", max) : f) + " bruto/año";
    }

    String logo(String companyId) { return base + "/img/logo/" + companyId + ".png"; }

    String sdrn(String companyId) { return "sdrn:zaltafen-es:company_profile:" + companyId; }

    /** A company id from an id or an SDRN. */
    JsonObject company(String idOrSdrn) {
        JsonObject c = companies.get(idOrSdrn.substring(idOrSdrn.lastIndexOf(':') + 1));
        if (c == null) throw notFound("Company " + idOrSdrn);
        return c;
    }

    JsonObject application(JsonObject account, String offerId) {
        return objs(a(account, "applications")).stream().filter(ap -> offerId.equals(s(ap, "offer"))).findFirst().orElse(null);
    }

    boolean has(JsonObject account, String list, String offerId) { return account != null && strs(a(account, list)).contains(offerId); }

    String cityName(JsonObject o) { return value("city", i(o, "city")); }

    /** One offer in a search result (OfferApiModel). */
    JsonObject searchItem(JsonObject o, JsonObject acc) {
        JsonObject c = companies.get(s(o, "company"));
        return obj("id", s(o, "id"), "title", s(o, "title"), "city", cityName(o), "province", pd("province", i(o, "province")),
                "category", pd("category", i(o, "category")), "subcategory", pd("subcategory", i(o, "subcategory")),
                "contractType", pd("contract-type", i(o, "contractType")), "workDay", pd("workday", i(o, "workday")),
                "teleworking", pd("teleworking", i(o, "teleworking")), "updated", iso(updated(o)), "published", iso(updated(o)),
                "author", obj("id", s(c, "id"), "name", s(c, "name"), "logoUrl", logo(s(c, "id")), "uri", s(c, "id")), "bold", b(o, "bold"), "urgent", false,
                "multiProvince", false, "applications", l(o, "applications"), "apply", acc != null && application(acc, s(o, "id")) != null,
                "executive", b(o, "executive"), "viewedByCandidate", has(acc, "viewed", s(o, "id")), "salaryDescription", salaryText(o),
                "favorite", has(acc, "favorites", s(o, "id")), "priority", b(o, "priority"), "match", true);
    }

    /** One offer in the newer list shape (OfferItemApiModel), used by home, recommendations and preferences. */
    JsonObject listItem(JsonObject o, JsonObject acc) {
        JsonObject c = companies.get(s(o, "company"));
        String id = s(o, "id");
        return obj("id", id, "title", s(o, "title"), "teleworking", value("teleworking", i(o, "teleworking")),
                "userData", obj("read", has(acc, "viewed", id), "applied", acc != null && application(acc, id) != null, "favorite", has(acc, "favorites", id)),
                "location", obj("province", value("province", i(o, "province")), "city", cityName(o), "multiProvince", false),
                "contractType", value("contract-type", i(o, "contractType")), "workday", value("workday", i(o, "workday")),
                "workDay", value("workday", i(o, "workday")), "updatedAt", iso(updated(o)), "updated", iso(updated(o)),
                "company", obj("sdrn", sdrn(s(c, "id")), "name", s(c, "name"), "logoUrl", logo(s(c, "id"))), "numApplications", l(o, "applications"),
                "salaryDescription", salaryText(o), "states", obj("executive", b(o, "executive"), "promoted", b(o, "bold"), "onlineHiring", b(o, "priority")),
                "match", true);
    }

    /** The offer detail (OfferDetailApiModel, plus the fields the applications screen reads from the same endpoint). */
    JsonObject detail(JsonObject o, String base) {
        JsonObject c = companies.get(s(o, "company"));
        JsonArray langs = new JsonArray();
        if (o.has("languages")) for (JsonElement e : o.getAsJsonArray("languages"))
            langs.add(obj("language", item("language", e.getAsJsonArray().get(0).getAsInt()), "level", item("speaking-level", e.getAsJsonArray().get(1).getAsInt())));
        boolean external = o.has("externalUrl");
        return obj("id", s(o, "id"), "newBOId", s(o, "id"), "title", s(o, "title"), "applications", l(o, "applications"),
                "creationDate", general(updated(o)), "updateDate", general(updated(o)),
                "profile", obj("id", s(c, "id"), "name", s(c, "name"), "numberWorkers", i(c, "workers"), "logoUrl", logo(s(c, "id")), "url", base + "/company/" + s(c, "id"),
                        "corporateWebsiteUrl", s(c, "web"), "withoutAds", false, "hidden", false, "corporateResponsive", false,
                        "showCorporativeHeader", false, "clientId", s(c, "id"), "followable", true, "typeIndustry", item("industry", i(c, "industry"))),
                "province", item("province", i(o, "province")), "city", cityName(o), "cityPD", i(o, "city"),
                "teleworking", item("teleworking", i(o, "teleworking")), "salaryDescription", salaryText(o),
                "minPay", i(o, "salaryMin") > 0 ? obj("amountId", salaryQuantityId(i(o, "salaryMin")), "periodId", 1) : null, "showPay", i(o, "salaryMin") > 0,
                "journey", item("workday", i(o, "workday")), "contractType", item("contract-type", i(o, "contractType")),
                "upsellings", obj("highlightHomeMonth", false, "highlightHomeWeek", false, "highlightSubcategory", false, "highlightLogo", b(o, "bold"),
                        "highlightColor", b(o, "bold"), "highlightUrgent", false, "highlightStandingOffer", false),
                "multiProvince", false, "priority", b(o, "priority"), "subSegment", 0, "studiesMin", item("study", i(o, "study")),
                "experienceMin", item("candidate-experience", i(o, "experienceMin")), "minRequirements", s(o, "minRequirements"),
                "desiredRequirements", s(o, "desiredRequirements"), "languages", langs,
                "skillsList", a(o, "skills").asList().stream().map(k -> obj("skill", k.getAsString())).collect(Collectors.toList()),
                "description", s(o, "description"), "typeIndustry", item("industry", i(c, "industry")), "category", item("category", i(o, "category")),
                "subcategory", item("subcategory", i(o, "subcategory")), "jobLevel", item("professional-level", 2), "staffInCharge", item("staff", 1),
                "vacancies", i(o, "vacancies"), "schedule", value("workday", i(o, "workday")), "benefits", List.of("Formación a cargo de la empresa"),
                "contractDuration", i(o, "contractType") == 2 ? "6 meses" : null, "hasKillerQuestions", a(o, "killerQuestions").size(),
                "hasOpenQuestions", a(o, "openQuestions").size(), "active", b(o, "active"), "archived", !b(o, "active"),
                "externalUrlForm", external ? s(o, "externalUrl") : null, "shouldAskExportConsent", o.has("exportConsent"),
                "exportConsentName", s(o, "exportConsent"), "epreselec", false,
                "hasPersonalCvUploadModule", true, "link", base + "/offer/" + s(o, "id"),
                "dataLayer", obj("offer_id", s(o, "id"), "offer_category", value("category", i(o, "category")),
                        "offer_province", value("province", i(o, "province"))));
    }

    int salaryQuantityId(int amount) {
        int best = 1;
        for (JsonObject q : dict("salary-quantity")) if (Integer.parseInt(s(q, "key")) <= amount) best = i(q, "id");
        return best;
    }

    /** An offer in the favourites list (both the older and the newer shape). */
    JsonObject favoriteItem(JsonObject o, JsonObject acc) {
        JsonObject c = companies.get(s(o, "company"));
        JsonObject period = i(o, "salaryMin") > 0 ? item("salary-period", 1) : null;
        return obj("id", s(o, "id"), "title", s(o, "title"), "province", item("province", i(o, "province")), "city", cityName(o),
                "link", "/offer/" + s(o, "id"), "category", item("category", i(o, "category")), "subcategory", item("subcategory", i(o, "subcategory")),
                "contractType", item("contract-type", i(o, "contractType")), "salaryMin", i(o, "salaryMin") > 0 ? item("salary-quantity", salaryQuantityId(i(o, "salaryMin"))) : null,
                "salaryMax", i(o, "salaryMax") > 0 ? item("salary-quantity", salaryQuantityId(i(o, "salaryMax"))) : null, "salaryPeriod", period,
                "experienceMin", item("candidate-experience", i(o, "experienceMin")), "workDay", item("workday", i(o, "workday")),
                "study", item("study", i(o, "study")), "updated", iso(updated(o)), "author", obj("id", s(c, "id"), "name", s(c, "name"), "logoUrl", logo(s(c, "id"))),
                "requirementMin", s(o, "minRequirements"), "bold", b(o, "bold"), "applications", String.valueOf(l(o, "applications")),
                "subSegment", 0, "executive", b(o, "executive"), "priority", b(o, "priority"), "salaryDescription", salaryText(o),
                "apply", application(acc, s(o, "id")) != null);
    }

    // ---- search ----

    static String norm(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static List<String> tokens(String s) { return Arrays.stream(norm(s).split("[^a-z0-9+#]+")).filter(t -> !t.isEmpty()).toList(); }

    /** Ids selected for a facet: comma-separated keys or ids under the facet name, or ids under name + "Ids". */
    Set<Integer> selected(Map<String, String> p, String[] facet) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String k : new String[]{facet[0], facet[0] + "Ids"}) {
            String v = p.get(k);
            if (v != null) for (String x : v.split(",")) {
                JsonObject it = item(facet[2], x.trim());
                if (it != null) ids.add(i(it, "id"));
            }
        }
        return ids;
    }

    int relevance(JsonObject o, List<String> words) {
        int score = 0;
        String title = norm(s(o, "title")), skills = norm(String.join(" ", strs(a(o, "skills"))));
        for (String w : words) score += (title.contains(w) ? 3 : 0) + (skills.contains(w) ? 2 : 0) + 1;
        return score;
    }

    String searchable(JsonObject o) {
        return norm(String.join(" ", s(o, "title"), s(companies.get(s(o, "company")), "name"), String.join(" ", strs(a(o, "skills"))),
                value("category", i(o, "category")), value("subcategory", i(o, "subcategory")), cityName(o), value("province", i(o, "province")),
                s(o, "description")));
    }

    static int yearly(int amount, String period) {
        String p = String.valueOf(period);
        return p.endsWith("hora") || p.endsWith("ora") ? amount * 1760 : p.endsWith("mes") || p.endsWith("mese") ? amount * 12 : amount;
    }

    /** The offers matching every filter except the facets; the facet filters are applied by the caller. */
    List<JsonObject> baseMatches(Map<String, String> p) {
        List<String> words = tokens(p.get("q") != null ? p.get("q") : p.get("keyword"));
        Set<String> titles = new HashSet<>();
        for (String k : new String[]{"autocompleteJobTitleIds", "normalizedJobTitleIds"})
            if (p.get(k) != null) for (String t : p.get(k).split(",")) if (!t.isBlank()) titles.add(t.trim());
        int salary = p.get("salaryMin") == null ? 0 : yearly((int) Double.parseDouble(p.get("salaryMin")), p.get("salaryPeriod"));
        String since = String.valueOf(p.get("sinceDate"));
        long maxAge = since.equals("_24_HOURS") ? 24 : since.equals("_7_DAYS") ? 168 : since.equals("_15_DAYS") ? 360 : Long.MAX_VALUE;
        String employer = p.get("employerId") == null ? null : p.get("employerId").substring(p.get("employerId").lastIndexOf(':') + 1);
        boolean bold = "bold".equals(p.get("emph"));
        Predicate<JsonObject> keep = o -> b(o, "active")
                && (titles.contains(s(o, "jobTitle")) || (titles.isEmpty() || !words.isEmpty()) && words.stream().allMatch(searchable(o)::contains))
                && (salary == 0 || i(o, "salaryMax") >= salary)
                && ChronoUnit.HOURS.between(updated(o), now()) < maxAge
                && (employer == null || employer.equals(s(o, "company"))) && (!bold || b(o, "bold"));
        return offers.values().stream().filter(keep).collect(Collectors.toList());
    }

    List<JsonObject> applyFacets(List<JsonObject> list, Map<String, Set<Integer>> sel, String except) {
        return list.stream().filter(o -> sel.entrySet().stream().allMatch(e -> e.getKey().equals(except) || e.getValue().isEmpty()
                || e.getValue().contains(i(o, fieldOf(e.getKey()))))).collect(Collectors.toList());
    }

    static String fieldOf(String param) { for (String[] f : FACETS) if (f[0].equals(param)) return f[3]; return param; }

    Map<String, Set<Integer>> selection(Map<String, String> p) {
        Map<String, Set<Integer>> sel = new LinkedHashMap<>();
        for (String[] f : FACETS) sel.put(f[0], selected(p, f));
        return sel;
    }

    /** Facets with a count per value over the offers that match every other filter. */
    JsonArray facets(List<JsonObject> base, Map<String, Set<Integer>> sel) {
        JsonArray out = new JsonArray();
        for (String[] f : FACETS) {
            Map<Integer, Integer> counts = new TreeMap<>();
            for (JsonObject o : applyFacets(base, sel, f[0])) counts.merge(i(o, f[3]), 1, Integer::sum);
            List<JsonObject> values = counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue())
                    .map(e -> { JsonObject it = item(f[2], e.getKey()); return obj("key", s(it, "key"), "value", s(it, "value"), "count", e.getValue()); })
                    .collect(Collectors.toList());
            out.add(obj("key", f[0], "name", f[1], "values", values));
        }
        return out;
    }

    /** Runs a search: filters, facets, order and page, in the search result shape. */
    JsonObject search(Map<String, String> p, JsonObject acc, Long searchId) {
        Map<String, Set<Integer>> sel = selection(p);
        List<JsonObject> base = baseMatches(p);
        List<JsonObject> found = new ArrayList<>(applyFacets(base, sel, null));
        List<String> words = tokens(p.get("q"));
        String order = p.get("order") != null ? p.get("order") : words.isEmpty() ? "updated-desc" : "relevancia-desc";
        Comparator<JsonObject> byDate = Comparator.comparing(Store::updated).reversed();
        found.sort(order.startsWith("relevancia") ? Comparator.<JsonObject>comparingInt(o -> -relevance(o, words)).thenComparing(byDate) : byDate);
        int size = Math.max(1, parseInt(p.get("maxResults"), "bold".equals(p.get("emph")) ? 2 : 20)), page = Math.max(1, parseInt(p.get("page"), 1));
        List<JsonObject> pageItems = found.stream().skip((long) (page - 1) * size).limit(size).map(o -> searchItem(o, acc)).collect(Collectors.toList());
        Long id = searchId;
        if (id == null && acc != null && !"false".equals(p.get("saveSearch"))) id = l(saveSearch(acc, p), "id");
        JsonObject qp = obj("query", p.get("q") == null ? "" : p.get("q"), "salaryMin", p.get("salaryMin") == null ? null : (int) Double.parseDouble(p.get("salaryMin")),
                "salaryPeriod", p.get("salaryPeriod"), "normalizedJobTitleIds", p.get("autocompleteJobTitleIds") == null ? null : List.of(p.get("autocompleteJobTitleIds").split(",")),
                "country", List.of(), "categories", List.of());
        JsonObject location = obj("countries", List.of(), "unknownCities", List.of(), "radius", 0);
        for (String[] f : FACETS) {
            List<JsonObject> items = sel.get(f[0]).stream().map(x -> item(f[2], x)).collect(Collectors.toList());
            qp.add(f[0], arr(items.stream().map(it -> s(it, "key")).collect(Collectors.toList())));
            if (f[0].equals("province") || f[0].equals("city"))
                location.add(f[0].equals("province") ? "provinces" : "cities", arr(items.stream().map(it -> obj("id", s(it, "id"), "value", s(it, "value"),
                        "key", s(it, "key"), "label", s(it, "value"), "country", obj("id", "17", "key", "espana", "value", "España"))).collect(Collectors.toList())));
        }
        qp.add("location", location);
        boolean alertExists = id != null && b(searches.get(id), "alert");
        return obj("pageSize", size, "totalResults", found.size(), "currentResults", pageItems.size(), "totalPages", (found.size() + size - 1) / size,
                "idSearch", id, "offers", pageItems, "facets", "false".equals(p.get("facets")) ? null : facets(base, sel),
                "dataLayer", obj("search_keyword", p.get("q") == null ? "" : p.get("q"), "search_results", String.valueOf(found.size()), "page", String.valueOf(page)),
                "sortBy", order, "searchVersion", "1", "availableSortingMethods", List.of("updated-desc", "relevancia-desc"),
                "sinceDate", p.getOrDefault("sinceDate", "ANY"), "queryParameters", qp,
                "eligibleForAutomaticAlertCreation", acc != null && !alertExists, "metadata", obj("activeExperiments", List.of()));
    }

    static long num(String s) { try { return Long.parseLong(s); } catch (RuntimeException e) { return -1; } }

    static int parseInt(String s, int def) { try { return Integer.parseInt(s); } catch (RuntimeException e) { return def; } }

    /** The filter part of search parameters, with sorted keys, so equal searches compare equal. */
    static JsonObject filters(Map<String, String> p) {
        JsonObject f = new JsonObject();
        new TreeMap<>(p).forEach((k, v) -> { if (!NOT_FILTERS.contains(k) && v != null && !v.isBlank() && !v.equals("-")) f.addProperty(k, v); });
        return f;
    }

    /** Stores the search as a recent search of the account, reusing an equal one. */
    JsonObject saveSearch(JsonObject acc, Map<String, String> p) {
        JsonObject f = filters(p);
        JsonObject se = searches.values().stream().filter(x -> l(x, "account") == l(acc, "id") && o(x, "params").equals(f)).findFirst().orElse(null);
        if (se == null) { se = obj("id", newId(), "account", l(acc, "id"), "params", f, "alert", false); searches.put(l(se, "id"), se); }
        se.addProperty("lastUse", System.currentTimeMillis());
        return se;
    }

    JsonObject ownSearch(JsonObject acc, long id) {
        JsonObject se = searches.get(id);
        if (se == null || acc != null && l(se, "account") != l(acc, "id")) throw notFound("Search " + id);
        return se;
    }

    static Map<String, String> params(JsonObject search) {
        Map<String, String> m = new LinkedHashMap<>();
        o(search, "params").entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
        return m;
    }

    String searchTitle(JsonObject se) { String q = s(o(se, "params"), "q"); return q == null ? "Todas las ofertas" : q; }

    String searchPlace(JsonObject se) {
        Map<String, String> p = params(se);
        List<String> names = new ArrayList<>();
        for (String[] f : FACETS) if (f[0].equals("province") || f[0].equals("city")) selected(p, f).forEach(x -> names.add(value(f[2], x)));
        return names.isEmpty() ? "España" : String.join(", ", names);
    }

    List<JsonObject> searchesOf(JsonObject acc) {
        return searches.values().stream().filter(x -> l(x, "account") == l(acc, "id"))
                .sorted(Comparator.comparingLong(x -> -l(x, "lastUse"))).collect(Collectors.toList());
    }
}
