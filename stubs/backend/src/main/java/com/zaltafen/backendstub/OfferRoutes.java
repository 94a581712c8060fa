// Stand-in backend routes for offers: search and facets, offer detail, apply, report, match, recommendations, companies,
// autocomplete, dictionaries and places, aggregated offers, campaign logos, and the small hosts (health check,
// ad placements, training ads, protection challenge).
package com.zaltafen.backendstub;

import static com.zaltafen.backendstub.BackendServer.*;
import static com.zaltafen.backendstub.CandidateRoutes.blank;

import com.google.gson.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

final class OfferRoutes {
    private OfferRoutes() {}

    static void register(BackendServer sv) {
        Store st = sv.store;
        // ---- search ----
        sv.on("GET", "/9/offer", r -> search(st, r));
        sv.onAuth("GET", "/11/auth/offer", r -> search(st, r));
        sv.on("GET", "/api/1/offer-search/listing/facets|/1/offer-search/listing/facets", r -> {
            Map<String, String> p = r.flatQuery();
            if (p.containsKey("autocompleteJobTitles")) p.put("autocompleteJobTitleIds", p.remove("autocompleteJobTitles"));
            List<JsonObject> base = st.baseMatches(p);
            Map<String, Set<Integer>> sel = st.selection(p);
            return obj("totalResults", st.applyFacets(base, sel, null).size(), "facets", st.facets(base, sel));
        });
        sv.on("POST", "/1/offer-search/ai-search/filters", r -> aiFilters(st, String.valueOf(s(r.json(), "user_prompt"))));

        // ---- offer detail, apply, report, match ----
        sv.on("GET", "/8/offer/{id}", r -> st.detail(st.offer(r.p(0)), r.base()));
        sv.onAuth("GET", "/9/mobile/offer/{id}", r -> {
            JsonObject o = st.offer(r.p(0)), acc = r.me(), ap = st.application(acc, r.p(0)), jt = st.jobTitles.get(s(o, "jobTitle"));
            if (!st.has(acc, "viewed", r.p(0))) a(acc, "viewed").add(r.p(0));
            JsonObject detail = st.detail(o, r.base());
            if (objs(a(acc, "consents")).stream().anyMatch(c -> b(c, "accepted") && Objects.equals(s(c, "name"), s(o, "exportConsent"))))
                detail.addProperty("shouldAskExportConsent", false);
            return obj("offer", detail, "jobTitle", obj("value", s(jt, "value"), "normalizedIds", List.of(s(jt, "id"))),
                    "following", st.has(acc, "following", s(o, "company")), "favorite", st.has(acc, "favorites", r.p(0)),
                    "candidate", obj("hasFullCv", CandidateRoutes.completed(CandidateRoutes.cv(acc)), "hasEmailValidated", b(acc, "emailValidated"),
                            "hasCandidateToBeWarned", false, "hasCandidateToBeBlocked", false, "maxAppliesLimit", 100, "warningAppliesLimit", 80),
                    "application", ap == null ? null : obj("hasCoverLetter", b(ap, "coverLetter"), "cv", s(ap, "cv"), "code", s(ap, "code"),
                            "date", s(ap, "date"), "eventsReadPending", 0));
        });
        sv.on("GET", "/3/mobile/registration/{id}", r -> {
            JsonObject o = st.offer(r.p(0)), c = st.companies.get(s(o, "company"));
            return obj("openQuestions", a(o, "openQuestions"), "killerQuestions", objs(a(o, "killerQuestions")).stream()
                            .map(q -> obj("id", l(q, "id"), "question", s(q, "question"), "answers", q.get("answers"))).collect(Collectors.toList()),
                    "cdCv", false, "legalConditions", "Al inscribirte aceptas que " + s(c, "name") + " trate tus datos para este proceso de selección.");
        });
        sv.onAuth("POST", "/4/offer/{id}/application", r -> apply(st, r));
        sv.on("POST", "/1/offer/{code}/application/external", r -> {
            st.offer(r.p(0));
            if (r.account != null) a(r.account, "externalApplies").add(obj("offer", r.p(0), "date", Store.iso(Store.now())));
            return null;
        });
        sv.on("POST", "/1/candidate/offer-management/offer-report|/1/offer-management/offer-report", r -> {
            JsonObject b = r.json();
            if (r.path.contains("candidate")) r.me();
            st.offer(String.valueOf(s(b, "offerId")));
            if (!b.has("reasonId")) throw bad("366", "You must inform the mandatory field reasonId.");
            if (st.item("report-reasons", s(b, "reasonId")) == null) throw bad("364", "Unknown reasonId");
            String who = r.account != null ? s(r.account, "email") : s(b, "candidateEmail");
            if (st.reports.stream().anyMatch(x -> Objects.equals(s(x, "offerId"), s(b, "offerId")) && Objects.equals(s(x, "reporter"), who)))
                throw bad("368", "You already reported this offer.");
            b.addProperty("reporter", who);
            st.reports.add(b);
            return null;
        });
        sv.onAuth("PUT", "/1/offerreport/{id}", r -> { JsonObject b = r.json(); b.addProperty("offerId", r.p(0)); b.addProperty("reporter", s(r.me(), "email")); st.reports.add(b); return null; });
        sv.onAuth("GET", "/1/candidate/match/{code}", r -> match(st, r.me(), st.offer(r.p(0))));

        // ---- recommendations ----
        sv.on("GET", "/1/offer-search/recommendations", r -> recommendations(st, r, r.q("offerCode"), r.q("zone")));
        sv.onAuth("GET", "/1/candidate/recommendationoffers", r -> recommendations(st, r, null, r.q("tracyZone")));

        // ---- companies ----
        sv.on("GET", "/8/profile/{sdrn}|/3/auth/profile/{sdrn}", r -> companyProfile(st, r, st.company(r.p(0))));
        sv.on("GET", "/1/profile/{id}/review/summary", r -> rating(st.company(r.p(0))));
        sv.on("GET", "/1/profile/{id}/review", r -> {
            JsonObject c = st.company(r.p(0));
            int page = Math.max(1, r.qi("page", 1)), size = 10;
            List<JsonObject> all = objs(a(c, "reviews"));
            return obj("currentPage", page, "totalPages", Math.max(1, (all.size() + size - 1) / size), "reviews", all.stream().skip((long) (page - 1) * size).limit(size)
                    .map(x -> obj("id", s(x, "id"), "score", i(x, "score"), "title", s(x, "title"), "description", s(x, "description"),
                            "updated", Store.iso(Store.hoursAgo(24.0 * i(x, "ageDays"))))).collect(Collectors.toList()));
        });
        sv.on("GET", "/1/profile/{sdrn}/offers", r -> companyOffers(st, r));
        sv.onAuth("GET", "/1/auth/profile/{sdrn}/offers", r -> companyOffers(st, r));
        sv.on("GET", "/1/profile/{sdrn}/brands", r -> { st.company(r.p(0)); return obj("brands", List.of()); });
        sv.on("GET", "/1/aggregation/{id}/profiles", r -> {
            JsonObject c = st.company(r.p(0));
            return obj("profiles", st.companies.values().stream().filter(x -> i(x, "industry") == i(c, "industry"))
                    .map(x -> obj("id", s(x, "id"), "name", s(x, "name"))).collect(Collectors.toList()));
        });
        sv.onAuth("PUT", "/3/companies/{sdrn}/follow", r -> follow(st, r, true));
        sv.onAuth("DELETE", "/2/companies/{sdrn}/follow", r -> follow(st, r, false));
        sv.onAuth("POST", "/1/rating/{id}/report", r -> {
            boolean known = st.companies.values().stream().anyMatch(c -> objs(a(c, "reviews")).stream().anyMatch(x -> r.p(0).equals(s(x, "id"))));
            if (!known) throw notFound("Review " + r.p(0));
            JsonObject b = r.json();
            String who = s(r.me(), "email");
            if (st.reports.stream().anyMatch(x -> r.p(0).equals(s(x, "reviewId")) && who.equals(s(x, "reporter")))) throw new ApiError(409, "409", "You already reported this review");
            b.addProperty("reviewId", r.p(0));
            b.addProperty("reporter", who);
            st.reports.add(b);
            return null;
        });
        sv.on("GET", "/1/companies/search", r -> obj("items", st.companies.values().stream()
                .filter(c -> Store.norm(s(c, "name")).contains(Store.norm(r.q("q"))))
                .map(c -> obj("sdrn", st.sdrn(s(c, "id")), "name", s(c, "name"), "logo", logo(r, c), "description", s(c, "description"))).collect(Collectors.toList())));
        sv.on("GET", "/img/logo/{id}.png", r -> logoPng(r.p(0)));

        // ---- autocomplete ----
        sv.on("GET", "/1/autocomplete/job-titles|/v1/search|/v2/search", r -> suggest(r, jobTitles(st)));
        sv.on("GET", "/professions/{prefix}", r -> suggest(r, jobTitles(st), r.p(0)));
        sv.on("GET", "/1/autocomplete/companies|/v2/companies", r -> suggest(r, companies(st)));
        sv.on("GET", "/companies/{prefix}", r -> suggest(r, companies(st), r.p(0)));
        sv.on("GET", "/1/autocomplete/skills|/v2/skills", r -> suggest(r, skills(st)));
        sv.on("GET", "/skills/{prefix}", r -> suggest(r, skills(st), r.p(0)));
        sv.on("GET", "/1/autocomplete/training-centers|/v2/training-centers", r -> suggest(r, centers(st)));
        sv.on("GET", "/training-centers/{prefix}", r -> suggest(r, centers(st), r.p(0)));
        sv.on("GET", "/1/autocomplete/offer-search", r -> suggest(r, Stream.concat(jobTitles(st).stream(), companies(st).stream()).collect(Collectors.toList())));
        sv.on("GET", "/1/candidates/autocomplete/offer-search-locations", r -> {
            String prefix = Store.norm(r.q("prefix"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.dict("country")) out.add(obj("id", i(c, "id"), "value", s(c, "key"), "label", s(c, "value"), "countryId", i(c, "id"), "type", "country"));
            for (JsonObject p : st.dict("province")) out.add(obj("id", i(p, "id"), "value", s(p, "key"), "label", s(p, "value"), "countryId", 17, "type", "province"));
            for (JsonObject c : st.dict("city")) out.add(obj("id", i(c, "id"), "value", s(c, "key"), "label", s(c, "value"), "countryId", 17, "type", "city",
                    "provinceId", i(c, "parent"), "provinceName", st.value("province", i(c, "parent"))));
            return arr(out.stream().filter(x -> words(s(x, "label")).anyMatch(w -> w.startsWith(prefix)))
                    .sorted(Comparator.comparing((JsonObject x) -> !Store.norm(s(x, "label")).startsWith(prefix)))
                    .limit(r.qi("max_results", 10)).collect(Collectors.toList()));
        });
        sv.on("GET", "/1/jobposition/suggestion", r -> {
            List<String> ids = r.qs("jobPositionIds");
            List<String> name = Store.tokens(r.q("jobPosition"));
            JsonObject t = st.jobTitles.values().stream().filter(x -> ids.contains(s(x, "id")) || !name.isEmpty()
                    && Store.tokens(s(x, "value")).stream().filter(w -> w.length() > 1).allMatch(w -> name.stream().anyMatch(n -> n.startsWith(w)))).findFirst().orElse(null);
            return t == null ? obj("skills", List.of()) : obj("skills", t.get("skills"), "category", i(t, "category"), "subcategories", List.of(i(t, "subcategory")));
        });
        sv.on("POST", "/1/jobposition/description", r -> {
            JsonObject b = r.json();
            if (blank(s(b, "jobPosition"))) throw bad("400", "jobPosition is required");
            List<String> skills = strs(a(b, "skills"));
            return obj("id", "jd" + st.newId(), "jobDescription", "Como " + s(b, "jobPosition") + ", me encargaba de las tareas propias del puesto"
                    + (skills.isEmpty() ? "." : ", trabajando con " + String.join(", ", skills) + ".") + " Colaboraba con el equipo para cumplir los objetivos y la calidad del servicio.");
        });
        sv.on("GET", "/conversations/count", r -> new JsonPrimitive("0"));
        sv.on("GET", "/1/candidates/locations/cities/{id}", r -> {
            JsonObject c = st.cities.get(Store.parseInt(r.p(0), -1));
            if (c == null) throw notFound("City " + r.p(0));
            return obj("id", i(c, "id"), "latitude", c.get("lat"), "longitude", c.get("lon"));
        });

        // ---- dictionaries and places ----
        sv.on("GET", "/1/dictionary/{name}", r -> {
            if (!st.dicts.containsKey(r.p(0))) throw notFound("Dictionary " + r.p(0));
            return arr(st.dict(r.p(0)));
        });
        sv.on("GET", "/1/province", r -> {
            String zip = String.valueOf(r.q("zipcode")).trim();
            List<JsonObject> all = st.dict("province").stream().filter(p -> String.valueOf(i(p, "parent")).equals(r.q("country")) || r.q("country") == null)
                    .collect(Collectors.toList());
            List<JsonObject> byZip = all.stream().filter(p -> zip.length() >= 2 && zip.substring(0, 2).matches("\\d\\d")
                    && i(p, "id") == Integer.parseInt(zip.substring(0, 2))).collect(Collectors.toList());
            return obj("provinces", zip.length() >= 2 ? byZip : all);
        });
        sv.on("GET", "/1/city|/GeoLocation/GetCitiesThatBelongToAZipCode", r -> {
            String zip = String.valueOf(r.q("zipCode")).trim();
            List<JsonObject> found = st.cities.values().stream().filter(c -> zip.equals(s(c, "zip"))).collect(Collectors.toList());
            if (found.isEmpty() && zip.matches("\\d{5}"))
                found = st.dict("city").stream().filter(c -> i(c, "parent") == Integer.parseInt(zip.substring(0, 2))).map(c -> st.cities.get(i(c, "id"))).collect(Collectors.toList());
            return arr(found.stream().map(c -> obj("id", i(c, "id"), "name", st.value("city", i(c, "id")), "provinceId", st.item("city", i(c, "id")).get("parent"),
                    "zipCode", s(c, "zip"))).collect(Collectors.toList()));
        });

        // ---- aggregated offers, campaign logos ----
        sv.on("GET", "/2/m/aggregated-offers", r -> {
            List<String> words = Store.tokens(r.q("keyword"));
            Set<Integer> provinces = ids(st, "province", r.qs("provinceValue")), cats = ids(st, "category", r.qs("categoryValue"));
            String since = String.valueOf(r.q("sinceDate"));
            long maxAge = since.equals("_24_HOURS") ? 24 : since.equals("_7_DAYS") ? 168 : since.equals("_15_DAYS") ? 360 : Long.MAX_VALUE;
            return obj("offers", st.aggregated.stream().filter(x -> words.stream().allMatch(Store.norm(s(x, "title") + " " + s(x, "company") + " " + s(x, "description"))::contains)
                            && (provinces.isEmpty() || provinces.contains(i(x, "province"))) && (cats.isEmpty() || cats.contains(i(x, "category")))
                            && x.get("ageHours").getAsDouble() < maxAge)
                    .map(x -> aggregatedOffer(r, x)).collect(Collectors.toList()));
        });
        // The offer aggregator service gives its dates to the second (as the app's aggregator model reads them).
        sv.on("GET", "/2/aggregated-offers/{id}", r -> {
            JsonObject offer = aggregatedOffer(r, st.aggregated.stream().filter(x -> r.p(0).equals(s(x, "id"))).findFirst()
                    .orElseThrow(() -> notFound("Aggregated offer " + r.p(0))));
            offer.addProperty("date", s(offer, "date").replaceFirst("\\.\\d+Z$", "Z"));
            return offer;
        });
        sv.on("POST", "/1/location/{location}/next|/location/{location}/next", r -> {
            JsonObject seg = Optional.ofNullable(o(r.json(), "segmentationMap")).orElse(new JsonObject());
            Set<String> wanted = new HashSet<>();
            seg.entrySet().forEach(e -> { if (e.getValue().isJsonArray()) wanted.addAll(strs(e.getValue().getAsJsonArray())); });
            return arr(st.companies.values().stream().filter(c -> b(c, "campaign"))
                    .sorted(Comparator.comparing((JsonObject c) -> -segmentation(st, c).values().stream().mapToLong(v -> v.stream().filter(wanted::contains).count()).sum()))
                    .limit(Math.max(1, r.qi("amount", 4)))
                    .map(c -> obj("name", s(c, "id"), "link", r.base() + "/company/" + s(c, "id"), "logo", obj("ref", s(c, "id"), "uri", logo(r, c)),
                            "title", s(c, "name"), "description", s(c, "description"), "segmentationMatching", segmentation(st, c))).collect(Collectors.toList()));
        });
        sv.on("POST", "/1/location/{location}/campaign-logo/{name}/show|/location/{location}/campaign-logo/{name}/show", r -> countLogo(st, r.p(1), "shows"));
        sv.on("POST", "/1/location/{location}/campaign-logo/{name}/click|/location/{location}/campaign-logo/{name}/click", r -> countLogo(st, r.p(1), "clicks"));

        // ---- small hosts and tracking hits ----
        sv.on("GET", "/apistatus", r -> obj("status", "UP"));
        // Segment's project settings (the destinations its dashboard enables), the same for each write key.
        sv.on("GET", "/v1/projects/{writeKey}/settings", r -> {
            JsonObject settings = st.segmentSettings.deepCopy();
            o(settings, "integrations").add("Segment.io", obj("apiKey", r.p(0)));
            return settings;
        });
        sv.on("GET", "/placements/android/{site}.json", r -> Optional.ofNullable(o(st.placements, r.p(0))).orElse(o(st.placements, "default")));
        sv.on("GET", "/rSa9Vzy3KajA9f9m/v1/challenge", r -> "tk-" + UUID.randomUUID());
        sv.on("POST", "/rSa9Vzy3KajA9f9m/v1/challenge", r -> "tk-" + UUID.randomUUID());
        sv.on("GET", "/cfs/async.aspx", r -> {
            List<String> words = Store.tokens(r.q("q"));
            return arr(st.trainingAds.stream().filter(t -> words.isEmpty() || words.stream().anyMatch(Store.norm(s(t, "name") + " " + st.value("category", i(t, "category")))::contains))
                    .collect(Collectors.toList()));
        });
        sv.on("POST", "/1/mau|/1/event/{id}/pushvisualization", r -> null);
    }

    // ---- search ----

    static Object search(Store st, Req r) {
        Map<String, String> p = r.flatQuery();
        String ref = p.containsKey("alertId") ? p.get("alertId") : p.get("savedSearchId");
        Long id = null;
        if (ref != null) {
            JsonObject se = st.ownSearch(r.account, Store.num(ref));
            Map<String, String> merged = Store.params(se);
            p.forEach((k, v) -> { if (Set.of("page", "maxResults", "order", "sinceDate", "emph", "facets").contains(k)) merged.put(k, v); });
            se.addProperty("lastUse", System.currentTimeMillis());
            id = l(se, "id");
            p = merged;
        }
        return st.search(p, r.account, id);
    }

    /** Reads filters out of a free-text prompt: places, categories, contract, workday and remote work named in it; the rest is the keyword. */
    static JsonObject aiFilters(Store st, String prompt) {
        String text = " " + String.join(" ", Store.tokens(prompt)) + " ";
        JsonObject out = obj("country", List.of(), "categories", List.of());
        String[][] fields = {{"province", "province"}, {"city", "city"}, {"category", "category"}, {"contractType", "contract-type"},
                {"workDay", "workday"}, {"teleworking", "teleworking"}, {"study", "study"}, {"experienceMin", "candidate-experience"}};
        for (String[] f : fields) {
            List<String> keys = new ArrayList<>();
            for (JsonObject it : st.dict(f[1])) {
                String name = " " + String.join(" ", Store.tokens(s(it, "value").split("[/(]")[0])) + " ";
                if (name.isBlank() || !text.contains(name)) continue;
                keys.add(s(it, "key"));
                text = text.replace(name, " ");
            }
            if (f[0].equals("teleworking") && text.matches(".*\\b(remoto|teletrabajo|desde casa)\\b.*")) { keys.add("solo-teletrabajo"); text = text.replaceAll("\\b(remoto|teletrabajo|desde casa)\\b", " "); }
            out.add(f[0], arr(keys));
        }
        List<String> ids = new ArrayList<>();
        String query = null;
        for (JsonObject t : st.jobTitles.values()) {
            String main = Store.tokens(s(t, "value")).get(0);
            if (text.contains(" " + main.replaceAll("/.*", "")) && query == null) { query = s(t, "value"); ids.add(s(t, "id")); }
        }
        Set<String> stop = Set.of("de", "en", "a", "el", "la", "los", "las", "y", "o", "un", "una", "busco", "quiero", "trabajo", "empleo", "oferta", "ofertas", "para", "con", "por", "como");
        if (query == null) query = Arrays.stream(text.trim().split(" +")).filter(w -> !w.isEmpty() && !stop.contains(w)).collect(Collectors.joining(" "));
        out.addProperty("query", query.isBlank() ? null : query);
        out.add("normalizedJobTitleIds", arr(ids));
        out.add("location", obj("countries", List.of(), "unknownCities", List.of(), "radius", 0,
                "provinces", strs(out.getAsJsonArray("province")).stream().map(k -> locationValue(st.item("province", k))).collect(Collectors.toList()),
                "cities", strs(out.getAsJsonArray("city")).stream().map(k -> locationValue(st.item("city", k))).collect(Collectors.toList())));
        return out;
    }

    static JsonObject locationValue(JsonObject it) {
        return obj("id", s(it, "id"), "value", s(it, "value"), "key", s(it, "key"), "label", s(it, "value"), "country", obj("id", "17", "key", "espana", "value", "España"));
    }

    // ---- apply ----

    static Object apply(Store st, Req r) throws java.io.IOException {
        JsonObject acc = r.me(), o = st.offer(r.p(0)), b = r.json(), cv = CandidateRoutes.cv(acc);
        if (!b(o, "active")) throw new ApiError(410, "313", "The offer is no longer active");
        if (st.application(acc, r.p(0)) != null) throw new ApiError(409, "409", "You have already applied to this offer");
        String cvCode = s(b, "curriculumCode");
        if (cvCode != null && !cvCode.equals(s(cv, "code")) && !cvCode.equals(s(cv, "id"))) throw new ApiError(404, "361", "The curriculum " + cvCode + " was not found");
        Map<String, String> answers = new HashMap<>();
        for (JsonObject x : objs(a(b, "offerKillerQuestions"))) answers.put(s(x, "id"), s(x, "answerId"));
        boolean discarded = false;
        for (JsonObject q : objs(a(o, "killerQuestions"))) {
            String ans = answers.get(s(q, "id"));
            if (ans == null || objs(a(q, "answers")).stream().noneMatch(x -> ans.equals(s(x, "id")))) throw bad("400", "Question " + s(q, "id") + " needs one of its answers");
            if (!strs(a(q, "valid")).contains(ans)) discarded = true;
        }
        Map<String, String> open = new HashMap<>();
        for (JsonObject x : objs(a(b, "offerOpenQuestions"))) open.put(s(x, "id"), s(x, "answer"));
        for (JsonObject q : objs(a(o, "openQuestions"))) if (blank(open.get(s(q, "id")))) throw bad("400", "Question " + s(q, "id") + " needs an answer");
        JsonObject letter = o(b, "coverLetter");
        String letterText = letter == null ? null : !blank(s(letter, "text")) ? s(letter, "text")
                : objs(a(acc, "coverLetters")).stream().filter(c -> Objects.equals(s(c, "key"), s(letter, "key"))).map(c -> s(c, "text")).findFirst().orElse(null);
        if (letter != null && b(letter, "doSave") && !blank(s(letter, "text")))
            a(acc, "coverLetters").add(obj("key", "cl" + st.newId(), "name", blank(s(letter, "name")) ? "Carta " + s(o, "title") : s(letter, "name"), "text", s(letter, "text"), "main", false));
        String now = Store.general(Store.now());
        JsonArray events = arr(List.of(obj("tipoId", 1, "date", now, "description", "Inscrito en la oferta")));
        if (discarded) events.add(obj("tipoId", 6, "date", now, "description", "Tu candidatura no continúa en el proceso"));
        JsonObject ap = obj("code", "ap-" + st.newId(), "offer", r.p(0), "cv", s(cv, "code"), "date", now, "hidden", false, "seen", 1,
                "coverLetter", letterText != null, "coverLetterText", letterText, "answers", answers, "openAnswers", open, "personalCvId", s(b, "personalCvId"),
                "refererTrace", r.q("refererTrace"), "events", events,
                "rejectedReasons", discarded ? List.of("No cumples los requisitos de las preguntas de filtrado") : List.of());
        a(acc, "applications").add(ap);
        o.addProperty("applications", l(o, "applications") + 1);
        return obj("cv", s(ap, "cv"), "code", s(ap, "code"), "date", now, "eventsReadPending", 0, "hasCoverLetter", letterText != null);
    }

    // ---- match ----

    static JsonObject match(Store st, JsonObject acc, JsonObject o) {
        JsonObject cv = CandidateRoutes.cv(acc), company = st.companies.get(s(o, "company"));
        List<JsonObject> exps = objs(a(cv, "experiences")), langs = objs(a(cv, "languages"));
        Set<String> contains = new LinkedHashSet<>();
        if (!exps.isEmpty()) contains.addAll(List.of("profession", "industry"));
        if (!a(cv, "education").isEmpty()) contains.add("education");
        if (o(cv, "personaldata").has("province")) contains.add("province");
        if (o(CandidateRoutes.prefs(cv), "salary") != null) contains.add("salary");
        if (!a(cv, "skills").isEmpty()) contains.add("skills");
        if (!langs.isEmpty()) contains.add("languages");
        List<JsonObject> items = new ArrayList<>();
        double years = exps.stream().filter(x -> i(st.item("category", s(x, "category")), "id") == i(o, "category")).mapToDouble(OfferRoutes::years).sum();
        int[] required = {0, 0, 1, 2, 3, 5};
        double need = required[Math.min(5, Math.max(0, i(o, "experienceMin")))];
        items.add(item("profession", st.value("subcategory", i(o, "subcategory")), years >= need && (need > 0 || years > 0), need == 0 ? (years > 0 ? 1 : 0) : Math.min(1, years / need)));
        boolean sameProvince = Objects.equals(s(o(cv, "personaldata"), "province"), s(o, "province")) || i(o, "teleworking") == 2;
        items.add(item("province", st.value("province", i(o, "province")), sameProvince, sameProvince ? 1 : 0));
        boolean industry = exps.stream().anyMatch(x -> i(st.item("industry", s(x, "industry")), "id") == i(company, "industry"));
        items.add(item("industry", st.value("industry", i(company, "industry")), industry, industry ? 1 : 0));
        JsonObject sal = o(CandidateRoutes.prefs(cv), "salary");
        int wants = sal == null ? 0 : Store.yearly(i(sal, "minAmount"), s(st.item("salary-period", i(sal, "periodId")), "key"));
        boolean salary = i(o, "salaryMax") == 0 ? wants == 0 : i(o, "salaryMax") >= wants;
        items.add(item("salary", st.salaryText(o), salary, salary ? 1 : i(o, "salaryMax") / (double) Math.max(1, wants)));
        int study = objs(a(cv, "education")).stream().mapToInt(e -> i(st.item("study", s(e, "educationLevelCode")), "id")).max().orElse(0);
        items.add(item("education", st.value("study", i(o, "study")), study >= i(o, "study"), Math.min(1, study / (double) Math.max(1, i(o, "study")))));
        Set<String> mine = objs(a(cv, "skills")).stream().map(k -> Store.norm(s(k, "skill"))).collect(Collectors.toSet());
        List<JsonObject> skillMatch = new ArrayList<>(), skillMiss = new ArrayList<>();
        for (String k : strs(a(o, "skills"))) {
            boolean m = mine.contains(Store.norm(k));
            items.add(item("skills", k, m, m ? 1 : 0));
            (m ? skillMatch : skillMiss).add(obj("label", k));
        }
        List<JsonObject> langDetail = new ArrayList<>();
        for (JsonElement e : a(o, "languages")) {
            int lang = e.getAsJsonArray().get(0).getAsInt(), level = e.getAsJsonArray().get(1).getAsInt();
            JsonObject have = langs.stream().filter(x -> i(x, "languageId") == lang).findFirst().orElse(null);
            boolean m = have != null && i(have, "levelId") >= level;
            items.add(item("languages", st.value("language", lang), m, m ? 1 : 0));
            langDetail.add(obj("match", m, "required", obj("language", st.item("language", lang), "level", st.item("speaking-level", level)),
                    "current", have == null ? null : obj("language", st.item("language", lang), "level", st.item("speaking-level", i(have, "levelId")))));
        }
        double distance = items.stream().mapToDouble(x -> x.get("value").getAsDouble()).average().orElse(0);
        String status = exps.isEmpty() && a(cv, "education").isEmpty() ? "INVALID" : contains.size() >= 5 ? "COMPLETE" : "PARTIAL";
        return obj("distance", Math.round(distance * 100) / 100.0, "metadata", obj("statusType", status), "offer", obj("code", s(o, "id"), "title", s(o, "title")),
                "cv", obj("code", s(cv, "code"), "contains", contains), "match", items,
                "matchDetail", obj("languages", langDetail, "skills", obj("match", skillMatch, "noMatch", skillMiss, "invalid", List.of())));
    }

    static JsonObject item(String type, String label, boolean match, double value) {
        return obj("type", type, "label", label == null ? "" : label, "match", match, "value", Math.round(Math.max(0, Math.min(1, value)) * 100) / 100.0);
    }

    static double years(JsonObject x) {
        try {
            java.time.Instant from = java.time.Instant.parse(s(x, "startingDate"));
            java.time.Instant to = blank(s(x, "finishingDate")) ? Store.now() : java.time.Instant.parse(s(x, "finishingDate"));
            return ChronoUnit.DAYS.between(from, to) / 365.0;
        } catch (RuntimeException e) { return 0; }
    }

    // ---- recommendations ----

    static JsonObject recommendations(Store st, Req r, String offerCode, String zone) {
        JsonObject acc = r.account, base = offerCode == null ? null : st.offer(offerCode);
        Set<Integer> cats = new HashSet<>();
        if (acc != null && base == null) {
            objs(a(acc, "applications")).forEach(ap -> Optional.ofNullable(st.offers.get(s(ap, "offer"))).ifPresent(o -> cats.add(i(o, "category"))));
            strs(a(acc, "favorites")).forEach(id -> Optional.ofNullable(st.offers.get(id)).ifPresent(o -> cats.add(i(o, "category"))));
            objs(a(CandidateRoutes.cv(acc), "experiences")).forEach(x -> cats.add(i(x, "category")));
        }
        List<JsonObject> list = st.offers.values().stream().filter(o -> b(o, "active") && o != base && (acc == null || st.application(acc, s(o, "id")) == null))
                .filter(o -> base != null ? i(o, "category") == i(base, "category") : cats.isEmpty() || cats.contains(i(o, "category")))
                .sorted(Comparator.comparing((JsonObject o) -> base != null && i(o, "subcategory") != i(base, "subcategory")).thenComparing(Comparator.comparing(Store::updated).reversed()))
                .collect(Collectors.toList());
        int offset = Math.max(0, r.qi("offset", 0)), size = Math.max(1, r.qi("size", 10));
        String type = base != null ? "similar" : cats.isEmpty() ? "latest" : "profile";
        List<JsonObject> page = list.stream().skip(offset).limit(size).map(o -> { JsonObject x = st.listItem(o, acc); x.addProperty("recommenderType", type); return x; })
                .collect(Collectors.toList());
        return obj("refererTrace", "recommendations-" + (zone == null ? "home" : zone), "recommendedType", type,
                "hasMoreRecommendations", offset + size < list.size(), "recommendations", page, "offers", page);
    }

    // ---- companies ----

    static JsonObject rating(JsonObject c) {
        List<JsonObject> reviews = objs(a(c, "reviews"));
        double avg = reviews.stream().mapToInt(x -> i(x, "score")).average().orElse(0);
        return obj("profileId", s(c, "id"), "rating", Math.round(avg * 10) / 10.0, "totalReviews", reviews.size());
    }

    static JsonObject companyProfile(Store st, Req r, JsonObject c) {
        return obj("id", s(c, "id"), "sdrn", st.sdrn(s(c, "id")), "name", s(c, "name"), "description", s(c, "description"),
                "province", st.value("province", i(c, "province")), "country", "España", "corporativeWebUrl", s(c, "web"), "workers", l(c, "workers"),
                "industry", st.value("industry", i(c, "industry")), "logoUrl", logo(r, c), "profileUrl", r.base() + "/company/" + s(c, "id"),
                "profileType", "company_profile", "blindProfile", false, "rating", objs(a(c, "reviews")).isEmpty() ? null : rating(c),
                "follow", obj("following", st.has(r.account, "following", s(c, "id")), "followable", true), "media", List.of(), "hasBrands", false,
                "offers", st.offers.values().stream().filter(o -> b(o, "active") && s(c, "id").equals(s(o, "company"))).count());
    }

    /** A company's active offers, newest first, 20 a page, in the list-item shape; its own profile is the one filter. */
    static JsonObject companyOffers(Store st, Req r) {
        JsonObject c = st.company(r.p(0));
        List<JsonObject> found = st.baseMatches(Map.of("employerId", s(c, "id")));
        found.sort(Comparator.comparing(Store::updated).reversed());
        int size = 20, page = Math.max(1, r.qi("page", 1));
        return obj("navigation", obj("totalResults", found.size()), "filters", obj("profiles", List.of(obj("id", st.sdrn(s(c, "id")), "value", s(c, "name"), "selected", true))),
                "offers", found.stream().skip((long) (page - 1) * size).limit(size).map(o -> st.listItem(o, r.account)).collect(Collectors.toList()));
    }

    static JsonObject follow(Store st, Req r, boolean follow) {
        JsonObject c = st.company(r.p(0));
        JsonArray list = a(r.me(), "following");
        list.remove(new JsonPrimitive(s(c, "id")));
        if (follow) list.add(s(c, "id"));
        return obj("sdrn", st.sdrn(s(c, "id")), "trackingData", obj("companyProfileId", s(c, "id"), "profileType", "company_profile",
                "companyName", s(c, "name"), "url", r.base() + "/company/" + s(c, "id")));
    }

    static String logo(Req r, JsonObject c) { return r.base() + "/img/logo/" + s(c, "id") + ".png"; }

    /** A plain square logo in a colour derived from the company id. */
    static Reply logoPng(String id) throws java.io.IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    static Map<String, Set<String>> segmentation(Store st, JsonObject c) {
        Set<String> provinces = new TreeSet<>(), categories = new TreeSet<>();
        st.offers.values().stream().filter(o -> s(c, "id").equals(s(o, "company"))).forEach(o -> {
            provinces.add(s(st.item("province", i(o, "province")), "key"));
            categories.add(s(st.item("category", i(o, "category")), "key"));
        });
        return Map.of("province", provinces, "category", categories);
    }

    static Object countLogo(Store st, String name, String what) {
        JsonObject c = st.company(name);
        c.addProperty(what, l(c, what) + 1);
        return null;
    }

    // ---- autocomplete ----

    static List<JsonObject> jobTitles(Store st) {
        return st.jobTitles.values().stream().map(t -> obj("ids", List.of(s(t, "id")), "id", s(t, "id"), "value", s(t, "value"), "name", s(t, "value"))).collect(Collectors.toList());
    }

    static List<JsonObject> companies(Store st) {
        return st.companies.values().stream().map(c -> obj("ids", List.of(s(c, "id")), "id", s(c, "id"), "value", s(c, "name"), "name", s(c, "name"))).collect(Collectors.toList());
    }

    static List<JsonObject> skills(Store st) {
        Set<String> all = new TreeSet<>();
        st.jobTitles.values().forEach(t -> all.addAll(strs(a(t, "skills"))));
        return all.stream().map(k -> obj("ids", List.of(k), "id", k, "value", k, "name", k)).collect(Collectors.toList());
    }

    static List<JsonObject> centers(Store st) {
        return st.trainingCenters.stream().map(k -> obj("ids", List.of(k), "id", k, "value", k, "name", k)).collect(Collectors.toList());
    }

    static Stream<String> words(String s) { return Stream.concat(Stream.of(Store.norm(s)), Store.tokens(s).stream()); }

    static Object suggest(Req r, List<JsonObject> all) { return suggest(r, all, r.q("prefix")); }

    /** Entries whose value, or a word of it, starts with the prefix; whole-value matches first. */
    static Object suggest(Req r, List<JsonObject> all, String prefix) {
        String p = Store.norm(prefix).trim();
        if (p.isEmpty()) return new JsonArray();
        return arr(all.stream().filter(x -> words(s(x, "value")).anyMatch(w -> w.startsWith(p)))
                .sorted(Comparator.comparing((JsonObject x) -> !Store.norm(s(x, "value")).startsWith(p)).thenComparing(x -> s(x, "value")))
                .limit(r.qi("max_results", 10)).collect(Collectors.toList()));
    }

    static Set<Integer> ids(Store st, String dict, List<String> values) {
        return values.stream().map(v -> st.item(dict, v)).filter(Objects::nonNull).map(it -> i(it, "id")).collect(Collectors.toSet());
    }

    static JsonObject aggregatedOffer(Req r, JsonObject x) {
        return obj("id", s(x, "id"), "title", s(x, "title"), "company", s(x, "company"), "date", s(x, "date"), "description", s(x, "description"),
                "location", s(x, "location"), "salary", s(x, "salary"), "url", r.base() + "/external/" + s(x, "id"), "jobBoard", s(x, "jobBoard"), "jobType", s(x, "jobType"));
    }
}
