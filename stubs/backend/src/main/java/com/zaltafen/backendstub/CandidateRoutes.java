// Stand-in backend routes for the candidate: login and tokens, sign-up, account, CV and its sections, applications,
// favourites, alerts and recent searches, settings, consents, cover letters, personal CV, search preferences.
package com.zaltafen.backendstub;

import static com.zaltafen.backendstub.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

final class CandidateRoutes {
    private CandidateRoutes() {}

    static void register(BackendServer sv) {
        Store st = sv.store;
        // ---- login, tokens, e-mail and device validation ----
        sv.on("POST", "/2/accounts/login|/1/accounts/login", r -> {
            JsonObject body = r.json();
            String user = s(body, "username"), pass = s(body, "password");
            if (blank(user)) throw bad("750", "The username is required");
            if (blank(pass)) throw bad("751", "The password is required");
            JsonObject acc = st.accountByEmail(user);
            if (acc == null || !pass.equals(s(acc, "password"))) throw bad("753", "Wrong e-mail or password");
            return st.issueTokens(acc);
        });
        sv.on("GET", "/authorize", r -> {
            if (!"refresh_token".equals(r.q("grant_type"))) throw bad("invalid_grant", "Only the refresh_token grant is served here");
            return st.refresh(r.q("refresh_token"));
        });
        sv.on("POST", "/1/accesstoken/refresh/{refresh}", r -> st.refresh(r.p(0)));
        sv.onAuth("PUT", "/1/accounts/scopes", r -> st.issueTokens(r.me()));
        sv.onAuth("GET", "/1/accounts/jwt", r -> obj("token", st.jwt(r.me())));
        sv.onAuth("POST", "/1/accounts/resendvalidationmail", r -> { r.me().addProperty("validationCode", UUID.randomUUID().toString()); return null; });
        sv.on("POST", "/1/accounts/validateemail/{code}", r -> {
            JsonObject acc = st.accounts.values().stream().filter(a -> r.p(0).equals(s(a, "validationCode"))).findFirst()
                    .orElseThrow(() -> notFound("Validation code"));
            acc.addProperty("emailValidated", true);
            acc.remove("validationCode");
            return null;
        });
        sv.on("POST", "/1/iam-candidate/validate-device", r -> { if (blank(s(r.json(), "token"))) throw bad("400", "token required"); return null; });

        // ---- sign-up ----
        sv.on("POST", "/3/mobile/signup|/4/mobile/signup", r -> {
            JsonObject b = r.json();
            String name = s(b, "name"), surname = s(b, "surname1"), email = s(b, "email"), pass = s(b, "password");
            if (blank(name)) throw bad("617", "Missing required field name.");
            if (blank(surname)) throw bad("542", "Missing required field surname.");
            if (blank(email)) throw bad("616", "Missing required field email.");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("350", "The format of the email provided is invalid.");
            if (st.accountByEmail(email) != null) throw new ApiError(409, "615", "The email provided already exists.");
            if (blank(pass)) throw bad("751", "Missing required field password.");
            if (pass.length() < 8) throw bad("756", "The field password is not valid, it should be at least 8 characters long.");
            long id = st.newId();
            JsonObject acc = obj("id", id, "email", email.trim(), "password", pass, "name", name, "surname1", surname, "emailValidated", !b(b, "validateEmail"),
                    "validationCode", UUID.randomUUID().toString(), "settings", obj("notifyCvSeen", true),
                    "cv", obj("id", st.newId(), "code", Long.toHexString(id * 7919 + 0x5eed0000L), "name", "CV principal", "updatedAt", Store.iso(Store.now()),
                            "personaldata", obj("name", name, "surname1", surname, "country", "17", "nationalities", List.of("17"), "workPermits", List.of("1"))));
            if (o(b, "consent") != null) a(acc, "consents").add(obj("name", s(o(b, "consent"), "name"), "accepted", b(o(b, "consent"), "accepted"), "zone", "signup"));
            st.accounts.put(id, acc);
            return obj("token", st.issueTokens(acc), "user", user(acc));
        });
        sv.onAuth("PUT", "/1/curriculum/{cv}/signuppersonaldata|/3/curriculum/{cv}/signuppersonaldata", r -> {
            JsonObject pd = o(cv(r), "personaldata"), b = r.json();
            idsOf(st, b);
            for (String k : List.of("birthDay", "gender", "country", "province", "zipCode", "cityName")) if (b.has(k)) pd.add(k, b.get(k));
            if (b.has("phone")) { pd.add("mobilePhone", b.get("phone")); pd.addProperty("preferredContactPhone", "mobile-phone"); }
            touch(r);
            return personal(st, r.me(), false);
        });
        sv.onAuth("PUT", "/1/curriculum/{cv}/signupexperiences", r -> {
            JsonObject b = r.json();
            // The sign-up's "no experience" answer is the id -1 with no fields: the experience step counts as answered.
            if ("-1".equals(s(b, "id"))) { cv(r).addProperty("noExperience", true); return obj("id", "-1"); }
            JsonObject x = saveExperience(st, cv(r), b);
            x.addProperty("onCourse", "true".equals(s(b, "onCourse")));
            x.add("expertise", x.remove("skills"));
            for (JsonObject k : objs(a(b, "skills"))) saveSkill(st, cv(r), obj("name", s(k, "skill"), "levelId", 172786727, "experienceIds", List.of(s(x, "id"))));
            return obj("id", s(x, "id"), "job", s(x, "job"), "company", s(x, "company"), "startingDate", s(x, "startingDate"),
                    "finishingDate", s(x, "finishingDate"), "onCourse", String.valueOf(b(x, "onCourse")), "description", s(x, "description"));
        });
        sv.onAuth("POST", "/1/candidate/preference", r -> { JsonObject b = r.json(); cv(r.me()).add("signupPreferences", b); return b; });

        // ---- account ----
        sv.onAuth("GET", "/6/candidate", r -> {
            JsonObject u = user(r.me()), pd = o(cv(r.me()), "personaldata");
            if (s(pd, "province") != null) { u.addProperty("provinceId", Store.parseInt(s(pd, "province"), 0)); u.addProperty("provinceValue", st.value("province", s(pd, "province"))); }
            u.addProperty("city", s(pd, "cityName"));
            return u;
        });
        sv.onAuth("POST", "/1/candidate/change-email", r -> {
            JsonObject b = r.json(), acc = r.me();
            if (!Objects.equals(s(b, "password"), s(acc, "password"))) throw bad("756", "Wrong password");
            String email = String.valueOf(s(b, "email")).trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("350", "The format of the email provided is invalid.");
            JsonObject other = st.accountByEmail(email);
            if (other != null && other != acc) throw new ApiError(409, "615", "The email provided already exists.");
            acc.addProperty("email", email);
            acc.addProperty("emailValidated", false);
            acc.addProperty("validationCode", UUID.randomUUID().toString());
            return null;
        });
        sv.onAuth("POST", "/1/candidate/unsubscribe", r -> {
            JsonObject b = r.json(), acc = r.me();
            if (!Objects.equals(s(b, "password"), s(acc, "password"))) throw bad("756", "Wrong password");
            st.accounts.remove(l(acc, "id"));
            st.revoke(l(acc, "id"));
            st.searches.values().removeIf(x -> l(x, "account") == l(acc, "id"));
            return null;
        });
        sv.onAuth("GET", "/1/candidate/settings", r -> r.me().getAsJsonObject("settings"));
        sv.onAuth("PUT", "/1/candidate/settings", r -> { JsonObject set = r.me().getAsJsonObject("settings"); r.json().entrySet().forEach(e -> set.add(e.getKey(), e.getValue())); return set; });
        sv.on("GET", "/2/consent/interaction", r -> {
            List<String> names = r.qs("consentNames");
            List<JsonObject> mine = r.account == null ? List.of() : objs(a(r.account, "consents"));
            return arr(mine.stream().filter(c -> names.isEmpty() || names.contains(s(c, "name"))).collect(Collectors.toList()));
        });
        sv.on("POST", "/2/consent/interaction", r -> {
            JsonObject b = r.json();
            if (r.account != null) { JsonArray list = a(r.account, "consents"); list.asList().removeIf(c -> Objects.equals(s(c.getAsJsonObject(), "name"), s(b, "name"))); list.add(b); }
            return null;
        });
        sv.onAuth("POST", "/1/candidate/photo", r -> {
            Object[] f = r.multipartFile();
            st.files.put("photo-" + l(r.me(), "id"), (byte[]) f[2]);
            r.me().addProperty("photo", r.base() + "/photos/" + l(r.me(), "id") + ".jpg");
            return null;
        });
        sv.on("GET", "/photos/{id}.jpg", r -> {
            byte[] b = st.files.get("photo-" + r.p(0));
            if (b == null) throw notFound("Photo");
            return new Reply(200, "image/jpeg", b);
        });

        // ---- CV ----
        sv.onAuth("GET", "/2/curriculum", r -> {
            JsonObject cv = cv(r.me());
            return arr(List.of(obj("id", l(cv, "id"), "code", s(cv, "code"), "name", s(cv, "name"), "principal", true, "completed", completed(cv))));
        });
        sv.onAuth("GET", "/9/curriculum/{cv}|/7/curriculum/{cv}|/5/curriculum/{cv}", r -> { cv(r); return cvJson(st, r.me()); });
        sv.onAuth("PUT", "/1/curriculum/{cv}/cvdate", r -> { touch(r); return null; });
        sv.onAuth("GET", "/3/curriculum/{cv}/personaldata|/2/curriculum/{cv}/personaldata", r -> { cv(r); return personal(st, r.me(), false); });
        sv.onAuth("PUT", "/3/curriculum/{cv}/personaldata", r -> {
            JsonObject b = r.json();
            if (blank(s(b, "name"))) throw bad("541", "The field name is required.");
            if (blank(s(b, "surname1"))) throw bad("542", "The field surname1 is required.");
            JsonObject pd = o(cv(r), "personaldata");
            idsOf(st, b);
            b.entrySet().forEach(e -> pd.add(e.getKey(), e.getValue()));
            r.me().addProperty("name", s(b, "name"));
            r.me().addProperty("surname1", s(b, "surname1"));
            if (b.has("surname2")) r.me().add("surname2", b.get("surname2"));
            touch(r);
            return personal(st, r.me(), false);
        });
        sv.onAuth("GET", "/1/curriculum/{cv}/experience/{id}", r -> find(a(cv(r), "experiences"), "id", r.p(1), "Experience"));
        sv.onAuth("PUT", "/4/curriculum/{cv}/experience", r -> { JsonObject x = saveExperience(st, cv(r), r.json()); touch(r); return x; });
        sv.onAuth("DELETE", "/1/curriculum/{cv}/experience/{id}", r -> {
            JsonObject x = find(a(cv(r), "experiences"), "id", r.p(1), "Experience");
            a(cv(r), "experiences").remove(x);
            touch(r);
            return x;
        });
        sv.onAuth("GET", "/2/curriculum/{cv}/education/{id}|/1/curriculum/{cv}/education/{id}", r -> find(a(cv(r), "education"), "id", r.p(1), "Education"));
        sv.onAuth("PUT", "/3/curriculum/{cv}/education|/2/curriculum/{cv}/education", r -> {
            JsonObject b = r.json(), cv = cv(r);
            // The sign-up's "no studies" answer is the bare id -1: the CV records the level "Sin estudios".
            if ("-1".equals(s(b, "id"))) b = obj("id", "", "educationLevelCode", "sin-estudios");
            if (blank(s(b, "educationLevelCode"))) throw bad("603", "The educationLevelCode is required");
            if (st.item("study", s(b, "educationLevelCode")) == null) throw bad("602", "The value of educationLevelCode provided is not valid.");
            if (!b(b, "stillEnrolled") && blank(s(b, "finishingDate")) && !"sin-estudios".equals(s(b, "educationLevelCode")))
                throw bad("606", "Either finishingDate or stillEnrolled must be informed.");
            JsonObject old = blank(s(b, "id")) ? null : find(a(cv, "education"), "id", s(b, "id"), "Education");
            if (old != null) a(cv, "education").remove(old); else b.addProperty("id", st.newId());
            a(cv, "education").add(b);
            touch(r);
            return b;
        });
        sv.onAuth("DELETE", "/1/curriculum/{cv}/education/{id}", r -> { a(cv(r), "education").remove(find(a(cv(r), "education"), "id", r.p(1), "Education")); touch(r); return null; });
        sv.onAuth("GET", "/2/curriculum/{cv}/language/{id}|/1/curriculum/{cv}/language/{id}", r -> language(st, find(a(cv(r), "languages"), "languageId", r.p(1), "Language")));
        sv.onAuth("POST", "/2/curriculum/{cv}/language|/1/curriculum/{cv}/language", r -> language(st, saveLanguage(st, cv(r), r.json(), null)));
        sv.onAuth("PUT", "/2/curriculum/{cv}/language/{id}|/1/curriculum/{cv}/language/{id}", r -> language(st, saveLanguage(st, cv(r), r.json(), r.p(1))));
        sv.onAuth("DELETE", "/1/curriculum/{cv}/language/{id}", r -> { a(cv(r), "languages").remove(find(a(cv(r), "languages"), "languageId", r.p(1), "Language")); touch(r); return null; });
        sv.onAuth("POST", "/1/curriculum/{cv}/skills", r -> saveSkill(st, cv(r), r.json()));
        sv.onAuth("DELETE", "/1/curriculum/{cv}/skills/{id}", r -> { a(cv(r), "skills").remove(find(a(cv(r), "skills"), "skillId", r.p(1), "Skill")); touch(r); return null; });
        sv.onAuth("GET", "/1/curriculum/{cv}/employmentstatus", r -> employment(st, cv(r)));
        sv.onAuth("PUT", "/1/curriculum/{cv}/employmentstatus", r -> { cv(r).add("employmentStatus", r.json()); touch(r); return null; });
        sv.onAuth("GET", "/4/curriculum/{cv}/futurejob", r -> futureJob(st, cv(r)));
        sv.onAuth("PUT", "/4/curriculum/{cv}/futurejob", r -> {
            // The working state, status and availabilities are the CV's employment status; the rest is kept as sent.
            JsonObject b = r.json(), e = obj("isWorking", b.get("working"));
            for (String[] f : STATUS_DICTS) { JsonObject it = st.item(f[1], s(b, f[0])); if (it != null) e.add(f[0], it.get("id")); }
            cv(r).add("employmentStatus", e);
            cv(r).add("futurejob", b);
            touch(r);
            return futureJob(st, cv(r));
        });
        sv.onAuth("GET", "/1/curriculum/{cv}/ratingexperiences", r -> {
            JsonObject reviews = reviews(r.me());
            return obj("ratingExperiences", objs(a(cv(r), "experiences")).stream().map(x -> obj("experienceId", s(x, "id"),
                    "companyName", s(x, "company"), "review", o(reviews, s(x, "id")))).collect(Collectors.toList()));
        });
        sv.onAuth("GET", "/1/curriculum/{cv}/experience/{id}/rating", r -> {
            find(a(cv(r), "experiences"), "id", r.p(1), "Experience");
            JsonObject rv = o(reviews(r.me()), r.p(1));
            if (rv == null) throw bad("2541", "Experience rating not exist");
            return rv;
        });
        sv.onAuth("POST", "/1/curriculum/{cv}/experience/{id}/rating", r -> {
            find(a(cv(r), "experiences"), "id", r.p(1), "Experience");
            JsonObject b = r.json();
            if (i(b, "score") < 1 || i(b, "score") > 5) throw bad("400", "score must be between 1 and 5");
            reviews(r.me()).add(r.p(1), b);
            return b;
        });
        sv.onAuth("DELETE", "/1/curriculum/{cv}/experience/{id}/rating", r -> { reviews(r.me()).remove(r.p(1)); return null; });
        sv.onAuth("POST", "/1/normalization/experience", r -> { a(r.me(), "normalizations").add(r.json()); return null; });
        sv.onAuth("GET", "/2/candidate/cv-management/completeness", r -> completeness(r.me()));
        sv.onAuth("GET", "/1/candidate/cvs/visits", r -> cvVisits(st, r));

        // ---- cover letters and personal CV ----
        sv.onAuth("GET", "/1/coverletter", r -> a(r.me(), "coverLetters"));
        sv.onAuth("GET", "/1/coverletter/{key}", r -> find(a(r.me(), "coverLetters"), "key", r.p(0), "Cover letter"));
        sv.onAuth("POST", "/1/coverletter", r -> {
            JsonObject b = r.json();
            if (blank(s(b, "name")) || blank(s(b, "text"))) throw bad("400", "name and text are required");
            JsonObject cl = obj("key", "cl" + st.newId(), "name", s(b, "name"), "text", s(b, "text"), "main", a(r.me(), "coverLetters").isEmpty());
            a(r.me(), "coverLetters").add(cl);
            return cl;
        });
        sv.onAuth("PUT", "/2/coverletter/{key}", r -> {
            JsonObject cl = find(a(r.me(), "coverLetters"), "key", r.p(0), "Cover letter"), b = r.json();
            for (String k : List.of("name", "text")) if (!blank(s(b, k))) cl.add(k, b.get(k));
            return cl;
        });
        sv.onAuth("DELETE", "/1/coverletter/{key}", r -> { a(r.me(), "coverLetters").remove(find(a(r.me(), "coverLetters"), "key", r.p(0), "Cover letter")); return null; });
        sv.onAuth("GET", "/3/personal-cv", r -> { JsonObject p = o(r.me(), "personalCv"); if (p == null) throw notFound("Personal CV"); return p; });
        sv.onAuth("POST", "/3/personal-cv", r -> {
            Object[] f = r.multipartFile();
            byte[] bytes = (byte[]) f[2];
            st.files.put("cv-" + l(r.me(), "id"), bytes);
            JsonObject p = obj("id", "pcv" + st.newId(), "fileName", f[0], "sizeInBytes", bytes.length, "createdAt", Store.iso(Store.now()), "contentType", f[1]);
            r.me().add("personalCv", p);
            return p;
        });
        sv.onAuth("GET", "/3/personal-cv/file", r -> {
            JsonObject p = o(r.me(), "personalCv");
            if (p == null) throw notFound("Personal CV");
            return new Reply(200, s(p, "contentType"), st.files.get("cv-" + l(r.me(), "id")));
        });
        sv.onAuth("DELETE", "/3/personal-cv", r -> { r.me().remove("personalCv"); st.files.remove("cv-" + l(r.me(), "id")); return null; });

        // ---- applications ----
        sv.onAuth("GET", "/5/application", r -> {
            boolean hidden = r.qb("showHiddenApplications");
            int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("pageSize", 20));
            List<JsonObject> list = objs(a(r.me(), "applications")).stream().filter(ap -> b(ap, "hidden") == hidden)
                    .sorted(Comparator.comparing((JsonObject ap) -> s(ap, "date")).reversed()).collect(Collectors.toList());
            return obj("totalFound", list.size(), "applications", list.stream().skip((long) (page - 1) * size).limit(size)
                    .map(ap -> applicationItem(st, ap)).collect(Collectors.toList()));
        });
        sv.onAuth("GET", "/4/mobile/application/{code}", r -> {
            JsonObject ap = find(a(r.me(), "applications"), "code", r.p(0), "Application");
            int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("pageSize", 30));
            List<JsonObject> events = objs(ap.getAsJsonArray("events"));
            JsonObject head = applicationItem(st, ap);
            ap.addProperty("seen", events.size());
            List<JsonObject> newestFirst = new ArrayList<>(events);
            Collections.reverse(newestFirst);
            return obj("application", head, "events", obj("totalFound", events.size(), "events", newestFirst.stream().skip((long) (page - 1) * size).limit(size)
                    .map(e -> obj("tipoId", i(e, "tipoId"), "date", s(e, "date"), "description", s(e, "description"), "initializer", i(e, "tipoId") == 1,
                            "finisher", Set.of(4, 6, 7, 13, 16, 23).contains(i(e, "tipoId")),
                            "rejectedReasons", i(e, "tipoId") == 6 ? a(ap, "rejectedReasons") : new JsonArray())).collect(Collectors.toList())));
        });
        sv.onAuth("PUT", "/1/application/{code}", r -> {
            JsonObject ap = find(a(r.me(), "applications"), "code", r.p(0), "Application");
            if (r.q("hide") == null) throw bad("400", "hide is required");
            ap.addProperty("hidden", r.qb("hide"));
            return null;
        });

        // ---- favourites ----
        sv.onAuth("PUT", "/1/offers/{id}/favorite", r -> {
            st.offer(r.p(0));
            JsonArray fav = a(r.me(), "favorites");
            if (!strs(fav).contains(r.p(0))) fav.add(r.p(0));
            return null;
        });
        sv.onAuth("DELETE", "/1/offers/{id}/favorite", r -> { a(r.me(), "favorites").remove(new JsonPrimitive(r.p(0))); return null; });
        sv.onAuth("GET", "/1/favoriteoffers", r -> {
            List<String> ids = strs(a(r.me(), "favorites"));
            Collections.reverse(ids);
            int from = Math.max(0, Store.parseInt(r.q("page"), 0)), size = 20;
            List<JsonObject> page = ids.stream().skip(from).limit(size).map(st.offers::get).filter(Objects::nonNull)
                    .map(o -> st.favoriteItem(o, r.me())).collect(Collectors.toList());
            return obj("nextPage", from + size < ids.size() ? String.valueOf(from + size) : null, "favoriteOffers", page, "offers", page);
        });

        // ---- saved searches, alerts, recent searches ----
        sv.onAuth("GET", "/1/candidate/search-alert", r -> arr(st.searchesOf(r.me()).stream().filter(x -> b(x, "alert"))
                .map(x -> obj("searchId", l(x, "id"), "name", st.searchTitle(x) + " - " + st.searchPlace(x), "createdAt",
                        Store.iso(java.time.Instant.ofEpochMilli(l(x, "alertSince") > 0 ? l(x, "alertSince") : l(x, "lastUse"))))).collect(Collectors.toList())));
        sv.onAuth("PUT", "/1/candidate/search-alert", r -> {
            JsonObject se = st.ownSearch(r.me(), l(r.json(), "searchId"));
            if (alerts(st, r.me()) >= 20 && !b(se, "alert")) throw bad("2575", "Maximum number of alerts reached");
            se.addProperty("alert", true);
            se.addProperty("alertSince", System.currentTimeMillis());
            return null;
        });
        sv.onAuth("DELETE", "/1/candidate/search-alert/{id}", r -> { st.ownSearch(r.me(), Store.num(r.p(0))).addProperty("alert", false); return null; });
        sv.onAuth("GET", "/1/offer-alerts/validate-by-filters", r -> {
            Map<String, String> p = alertParams(r.flatQuery());
            boolean complete = !"partial".equals(r.q("filterMode"));
            JsonObject f = Store.filters(p);
            List<Long> ids = st.searchesOf(r.me()).stream().filter(x -> b(x, "alert")).filter(x -> complete ? o(x, "params").equals(f)
                    : Objects.equals(Store.norm(s(o(x, "params"), "q")), Store.norm(p.get("q")))).map(x -> l(x, "id")).collect(Collectors.toList());
            int error = f.size() == 0 ? 2574 : alerts(st, r.me()) >= 20 ? 2575 : 0;
            return obj("alertExists", !ids.isEmpty(), "eligibleForAlertCreation", error == 0, "eligibleForAlertCreationErrorCode", error, "alertIds", ids);
        });
        sv.onAuth("POST", "/1/offer-alerts/create-by-filters", r -> {
            JsonObject b = r.json();
            Map<String, String> p = new LinkedHashMap<>();
            if (!blank(s(b, "jobTitle"))) p.put("q", s(b, "jobTitle"));
            for (Map.Entry<String, JsonElement> e : b.entrySet())
                if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0) p.put(e.getKey(), String.join(",", strs(e.getValue().getAsJsonArray())));
            if (b.has("salaryMin") && !b.get("salaryMin").isJsonNull()) { p.put("salaryMin", s(b, "salaryMin")); p.put("salaryPeriod", s(b, "salaryPeriod")); }
            if (Store.filters(p).size() == 0) throw bad("2574", "The alert needs a keyword or a filter");
            if (alerts(st, r.me()) >= 20) throw bad("2575", "Maximum number of alerts reached");
            JsonObject se = st.saveSearch(r.me(), p);
            se.addProperty("alert", true);
            se.addProperty("alertSince", System.currentTimeMillis());
            return obj("id", l(se, "id"));
        });
        sv.onAuth("GET", "/1/offers/search/recent-searches", r -> obj("searches", st.searchesOf(r.me()).stream()
                .map(x -> obj("id", l(x, "id"), "text", st.searchTitle(x), "subTitle", st.searchPlace(x))).collect(Collectors.toList())));
        sv.onAuth("GET", "/3/offersearch", r -> obj("offerSearchList", st.searchesOf(r.me()).stream().map(x -> {
            Map<String, String> p = Store.params(x);
            return obj("id", l(x, "id"), "q", p.get("q"), "lastUse", Store.iso(java.time.Instant.ofEpochMilli(l(x, "lastUse"))),
                    "provinces", st.selected(p, Store.FACETS[0]).stream().map(id -> st.item("province", id)).collect(Collectors.toList()),
                    "categories", st.selected(p, Store.FACETS[2]).stream().map(id -> st.item("category", id)).collect(Collectors.toList()));
        }).collect(Collectors.toList())));
        sv.onAuth("DELETE", "/1/candidate/unsavedsearches/{id}", r -> { st.searches.remove(l(st.ownSearch(r.me(), Store.num(r.p(0))), "id")); return null; });
        sv.onAuth("GET", "/1/offer-search/last-recent-search", r -> {
            List<JsonObject> mine = st.searchesOf(r.me());
            if (mine.isEmpty()) return obj("title", "Tus búsquedas recientes", "items", List.of(), "dataLayer", obj(), "zone", "home-recent-search");
            JsonObject last = mine.get(0);
            List<JsonObject> found = st.applyFacets(st.baseMatches(Store.params(last)), st.selection(Store.params(last)), null);
            found.sort(Comparator.comparing(Store::updated).reversed());
            return obj("title", "Ofertas de " + st.searchTitle(last) + " en " + st.searchPlace(last), "items",
                    found.stream().limit(10).map(o -> st.listItem(o, r.me())).collect(Collectors.toList()),
                    "dataLayer", obj("search_id", String.valueOf(l(last, "id"))), "zone", "home-recent-search");
        });

        // ---- search preferences and employment ----
        sv.onAuth("GET", "/1/candidate/offer-search/job-preferences|/2/candidate/offer-search/job-preferences|/offer-search/candidate/2/job-preferences",
                r -> preferences(st, cv(r.me())));
        sv.onAuth("POST", "/offer-search/candidate/2/job-preferences", r -> { savePreferences(cv(r.me()), r.json()); return null; });
        sv.onAuth("PUT", "/1/candidate/offer-search/job-preferences", r -> { savePreferences(cv(r.me()), r.json()); return null; });
        sv.onAuth("GET", "/2/offers/by-search-preferences", r -> {
            JsonObject pr = prefs(cv(r.me()));
            List<String> titleIds = new ArrayList<>(), words = new ArrayList<>();
            for (JsonObject t : objs(a(pr, "jobTitles"))) { titleIds.addAll(strs(a(t, "normalizationIds"))); if (a(t, "normalizationIds").isEmpty()) words.add(s(t, "label")); }
            Map<String, String> p = new HashMap<>();
            p.put("autocompleteJobTitleIds", String.join(",", titleIds));
            if (words.size() == 1) p.put("q", words.get(0));
            p.put("provinceIds", String.join(",", strs(a(pr, "provinceIds"))));
            p.put("cityIds", String.join(",", strs(a(pr, "cityIds"))));
            p.put("contractTypeIds", String.join(",", strs(a(pr, "contractTypeIds"))));
            p.put("workDayIds", String.join(",", strs(a(pr, "workdayIds"))));
            p.put("teleworkingIds", String.join(",", strs(a(pr, "remoteWorkIds"))));
            JsonObject sal = o(pr, "salary");
            if (sal != null && i(sal, "minAmount") > 0 && !b(sal, "showWithoutSalary")) {
                p.put("salaryMin", s(sal, "minAmount"));
                p.put("salaryPeriod", s(st.item("salary-period", i(sal, "periodId")), "key"));
            }
            List<JsonObject> found = st.applyFacets(st.baseMatches(p), st.selection(p), null);
            found.sort(Comparator.comparing(Store::updated).reversed());
            int from = Math.max(0, Store.parseInt(r.q("next"), 0)), size = Math.max(1, r.qi("pageSize", 20));
            return obj("offers", found.stream().skip(from).limit(size).map(o -> st.listItem(o, r.me())).collect(Collectors.toList()),
                    "navigation", obj("next", from + size < found.size() ? String.valueOf(from + size) : null), "overview", obj("title", "Ofertas según tus preferencias"));
        });

        // ---- CV suggestions, competencies ----
        sv.onAuth("GET", "/4/cv/suggestion|/4/signup/suggestion|/3/cv/suggestion", r -> suggestions(st, r.me()));
        sv.onAuth("GET", "/1/cv/suggestion/experience", r -> new JsonArray());
        sv.onAuth("PUT", "/2/cv/suggestion/{type}/{id}/status|/1/cv/suggestion/{id}/status", r -> {
            String id = r.p(r.params.length - 1), status = s(r.json(), "status");
            if (o(r.me(), "suggestionStatus") == null) r.me().add("suggestionStatus", new JsonObject());
            o(r.me(), "suggestionStatus").addProperty(id, status);
            if ("accepted".equalsIgnoreCase(status) && id.startsWith("skill-"))
                saveSkill(st, cv(r.me()), obj("name", id.substring(6), "levelId", 172786727, "experienceIds", List.of()));
            return null;
        });
        sv.onAuth("GET", "/1/competencies", r -> {
            JsonObject c = Optional.ofNullable(o(r.me(), "competencies")).orElse(obj("completed", false));
            return obj("url", r.base() + "/competencies/test?candidate=" + l(r.me(), "id"), "completed", b(c, "completed"), "report", o(c, "report"));
        });
        sv.onAuth("DELETE", "/1/competencies", r -> { r.me().remove("competencies"); return null; });
        sv.onAuth("POST", "/1/competencies/request/accept", r -> {
            String token = s(r.json(), "token");
            if (blank(token)) throw bad("400", "token required");
            boolean done = b(Optional.ofNullable(o(r.me(), "competencies")).orElse(new JsonObject()), "completed");
            return obj("hasCompleteTest", done, "applicationId", token);
        });
    }

    // ---- helpers ----

    static boolean blank(String s) { return s == null || s.isBlank(); }

    /** The dictionary fields of the personal data and their dictionaries. */
    static final String[][] PERSONAL_DICTS = {{"nationalIdentityCardType", "id-type"}, {"gender", "gender"}, {"country", "country"}, {"province", "province"},
            {"driverLicenses", "driver-license"}, {"nationalities", "country"}, {"workPermits", "work-permit"}};

    /** The app sends dictionary keys; the CV stores their ids. Empty values are left out. */
    static void idsOf(Store st, JsonObject b) {
        for (String[] f : PERSONAL_DICTS) if (b.has(f[0]) && !b.get(f[0]).isJsonArray() && blank(s(b, f[0]))) b.remove(f[0]);
        recode(st, b, f -> true);
    }

    /** Each dictionary field of the personal data (stored ids or sent keys) as its item's id where byId says so, else as its key. */
    static void recode(Store st, JsonObject pd, java.util.function.Predicate<String> byId) {
        for (String[] f : PERSONAL_DICTS) {
            JsonElement v = pd.get(f[0]);
            if (v == null || v.isJsonNull()) continue;
            java.util.function.Function<String, JsonElement> as = x -> {
                JsonObject it = st.item(f[1], x);
                return it == null ? new JsonPrimitive(x) : it.get(byId.test(f[0]) ? "id" : "key");
            };
            pd.add(f[0], v.isJsonArray() ? arr(strs(v.getAsJsonArray()).stream().map(as).collect(Collectors.toList())) : as.apply(v.getAsString()));
        }
    }

    static JsonObject cv(JsonObject acc) { return acc.getAsJsonObject("cv"); }

    /** The caller's CV named by the first path parameter (its code or id); 404 when it is not the caller's. */
    static JsonObject cv(Req r) {
        JsonObject cv = cv(r.me());
        if (!r.p(0).equals(s(cv, "code")) && !r.p(0).equals(s(cv, "id"))) throw new ApiError(404, "361", "The curriculum " + r.p(0) + " was not found or the user is not the owner");
        return cv;
    }

    static void touch(Req r) { cv(r.me()).addProperty("updatedAt", Store.iso(Store.now())); }

    static JsonObject find(JsonArray list, String key, String value, String what) {
        return objs(list).stream().filter(x -> value.equals(s(x, key))).findFirst().orElseThrow(() -> notFound(what + " " + value));
    }

    static JsonObject reviews(JsonObject acc) { if (o(acc, "reviews") == null) acc.add("reviews", new JsonObject()); return o(acc, "reviews"); }

    static int alerts(Store st, JsonObject acc) { return (int) st.searchesOf(acc).stream().filter(x -> b(x, "alert")).count(); }

    /** Alert filters as search parameters: jobTitle is the keyword. */
    static Map<String, String> alertParams(Map<String, String> q) {
        Map<String, String> p = new LinkedHashMap<>(q);
        String t = p.remove("jobTitle");
        p.remove("filterMode");
        if (!blank(t)) p.put("q", t);
        return p;
    }

    static JsonObject user(JsonObject acc) {
        return obj("id", l(acc, "id"), "email", s(acc, "email"), "name", s(acc, "name"), "surname1", s(acc, "surname1"), "surname2", s(acc, "surname2"),
                "photo", s(acc, "photo"), "hasPhoto", s(acc, "photo") != null, "validatedMail", b(acc, "emailValidated") ? 1 : 0,
                "curriculumCode", s(cv(acc), "code"));
    }

    /**
     * The personal data as its readers parse it: the personal-data endpoints read every dictionary field by key; the CV
     * reads the document type and gender by id, the rest by key.
     */
    static JsonObject personal(Store st, JsonObject acc, boolean inCv) {
        JsonObject pd = o(cv(acc), "personaldata").deepCopy();
        recode(st, pd, f -> inCv && (f.equals("nationalIdentityCardType") || f.equals("gender")));
        pd.addProperty("email", s(acc, "email"));
        if (pd.has("cityCode") && !pd.has("cityName")) pd.addProperty("cityName", st.value("city", s(pd, "cityCode")));
        for (String k : List.of("nationalities", "workPermits")) a(pd, k);
        return pd;
    }

    static boolean completed(JsonObject cv) { return (!a(cv, "experiences").isEmpty() || b(cv, "noExperience")) && !a(cv, "education").isEmpty() && o(cv, "personaldata").has("birthDay"); }

    /** The whole CV, in one object carrying the fields of the newer and the older CV shapes. */
    static JsonObject cvJson(Store st, JsonObject acc) {
        JsonObject cv = cv(acc);
        List<JsonObject> exps = objs(a(cv, "experiences"));
        String latest = exps.stream().max(Comparator.comparing(x -> String.valueOf(s(x, "startingDate")))).map(x -> s(x, "id")).orElse(null);
        return obj("id", s(cv, "code"), "cvcode", s(cv, "code"), "updatedAt", s(cv, "updatedAt"), "lastCVUpdate", s(cv, "updatedAt"),
                "personaldata", personal(st, acc, true), "cvtext", s(cv, "cvtext"), "education", obj("education", a(cv, "education")),
                "experiences", exps.stream().map(x -> experience(st, x, s(x, "id").equals(latest))).collect(Collectors.toList()),
                "languages", objs(a(cv, "languages")).stream().map(x -> language(st, x)).collect(Collectors.toList()),
                "skills", objs(a(cv, "skills")).stream().map(x -> obj("skillId", l(x, "skillId"), "skill", s(x, "skill"), "levelId", i(x, "levelId"),
                        "level", key(st, "skill-level", String.valueOf(i(x, "levelId"))))).collect(Collectors.toList()),
                "employmentStatus", employment(st, cv), "jobPreference", preferences(st, cv), "futurejob", futureJob(st, cv),
                "hasStudiesCompleted", !a(cv, "education").isEmpty(), "hasExperiencesCompleted", !exps.isEmpty() || b(cv, "noExperience"),
                "hasPersonalDataCompleted", o(cv, "personaldata").has("birthDay"), "hasFutureJobCompleted", o(cv, "preferences") != null, "segment", "candidate");
    }

    /** An experience in the CV: dictionary ids become dictionary items. */
    static JsonObject experience(Store st, JsonObject x, boolean latest) {
        JsonObject r = x.deepCopy();
        String[][] dictOf = {{"category", "category"}, {"industry", "industry"}, {"level", "professional-level"}, {"staff", "staff"},
                {"salaryMin", "salary-quantity"}, {"salaryMax", "salary-quantity"}, {"salaryPeriod", "salary-period"}, {"reportingTo", "manager-professional-level"}};
        for (String[] d : dictOf) { r.remove(d[0]); JsonObject it = st.item(d[1], s(x, d[0])); if (it != null) r.add(d[0], it); }
        r.add("subcategories", arr(strs(a(x, "subcategories")).stream().map(id -> st.item("subcategory", id)).filter(Objects::nonNull).collect(Collectors.toList())));
        r.addProperty("hide", x.has("visible") && !b(x, "visible"));
        r.addProperty("lastExperience", latest);
        return r;
    }

    static JsonObject saveExperience(Store st, JsonObject cv, JsonObject b) {
        if (blank(s(b, "job"))) throw bad("671", "Field job is required.");
        if (blank(s(b, "company"))) throw bad("672", "Field company is required.");
        if (blank(s(b, "startingDate"))) throw bad("673", "Field starting date is required.");
        if (b(b, "onCourse") && !blank(s(b, "finishingDate"))) throw bad("658", "Either inform currently working or an ending date for the experience, but not both.");
        if (!blank(s(b, "finishingDate")) && s(b, "finishingDate").compareTo(s(b, "startingDate")) < 0)
            throw bad("654", "The finishingDate should be more recent than the startingDate");
        JsonObject old = blank(s(b, "id")) ? null : find(a(cv, "experiences"), "id", s(b, "id"), "Experience");
        JsonObject x = b.deepCopy();
        if (old != null) a(cv, "experiences").remove(old); else x.addProperty("id", String.valueOf(st.newId()));
        if (!x.has("onCourse") || !x.get("onCourse").isJsonPrimitive() || !x.get("onCourse").getAsJsonPrimitive().isBoolean())
            x.addProperty("onCourse", "true".equals(s(x, "onCourse")) || blank(s(x, "finishingDate")));
        if (!x.has("visible")) x.addProperty("visible", true);
        a(cv, "experiences").add(x);
        cv.addProperty("updatedAt", Store.iso(Store.now()));
        return x;
    }

    static JsonObject saveSkill(Store st, JsonObject cv, JsonObject b) {
        String name = s(b, "name");
        if (blank(name)) throw bad("400", "name is required");
        JsonObject k = objs(a(cv, "skills")).stream().filter(x -> s(x, "skill").equalsIgnoreCase(name.trim())).findFirst().orElse(null);
        if (k == null) { k = obj("skillId", st.newId(), "skill", name.trim()); a(cv, "skills").add(k); }
        k.addProperty("levelId", Math.max(1, i(b, "levelId")));
        k.add("experienceIds", b.has("experienceIds") ? b.get("experienceIds") : new JsonArray());
        cv.addProperty("updatedAt", Store.iso(Store.now()));
        return obj("skillId", l(k, "skillId"), "name", s(k, "skill"), "levelId", i(k, "levelId"), "experienceIds", k.get("experienceIds"));
    }

    /** Stores a language from either request shape ({languageId, levelId} or {languageDictId, speakingLevelDictId, ...}). */
    static JsonObject saveLanguage(Store st, JsonObject cv, JsonObject b, String pathId) {
        String lang = pathId != null ? pathId : s(b, b.has("languageId") ? "languageId" : "languageDictId");
        String level = s(b, b.has("levelId") ? "levelId" : "speakingLevelDictId");
        if (st.item("language", lang) == null) throw bad("400", "Unknown language " + lang);
        if (st.item("speaking-level", level) == null) throw bad("400", "Unknown level " + level);
        JsonObject x = objs(a(cv, "languages")).stream().filter(l -> lang.equals(s(l, "languageId"))).findFirst().orElse(null);
        if (x == null) { if (pathId != null) throw notFound("Language " + lang); x = obj("languageId", Integer.parseInt(lang)); a(cv, "languages").add(x); }
        x.addProperty("levelId", Integer.parseInt(level));
        x.add("comment", b.get("comment"));
        cv.addProperty("updatedAt", Store.iso(Store.now()));
        return x;
    }

    /** A language in both shapes: {language, level, comment} and {languageDictId, speakingLevelDictId, ...}. */
    static JsonObject language(Store st, JsonObject x) {
        JsonObject lang = st.item("language", i(x, "languageId")), level = st.item("speaking-level", i(x, "levelId"));
        JsonObject r = obj("language", obj("id", i(lang, "id"), "value", s(lang, "value")), "level", obj("id", i(level, "id"), "value", s(level, "value")),
                "comment", s(x, "comment"), "languageDictId", i(lang, "id"), "languageDictValue", s(lang, "value"));
        for (String k : List.of("speaking", "reading", "writing")) { r.addProperty(k + "LevelDictId", i(level, "id")); r.addProperty(k + "LevelValue", s(level, "value")); }
        return r;
    }

    static JsonObject employment(Store st, JsonObject cv) {
        JsonObject e = Optional.ofNullable(o(cv, "employmentStatus")).orElse(new JsonObject());
        return obj("isWorking", e.has("isWorking") ? b(e, "isWorking") : null, "employmentStatus", st.item("employment-status", s(e, "employmentStatus")),
                "availabilityToChangeHomeAddress", st.item("availability", s(e, "availabilityToChangeHomeAddress")),
                "availabilityToTravel", st.item("availability", s(e, "availabilityToTravel")));
    }

    /** The older future-job form reads dictionary keys where the newer preferences store ids. */
    static String key(Store st, String dict, String idOrKey) { JsonObject it = st.item(dict, idOrKey); return it == null ? idOrKey : s(it, "key"); }

    /** The employment status's fields in the future-job form and their dictionaries. */
    static final String[][] STATUS_DICTS = {{"employmentStatus", "employment-status"}, {"availabilityToChangeHomeAddress", "availability"}, {"availabilityToTravel", "availability"}};

    /** The future job from the employment status and the search preferences, with what the future-job editor saved over it. */
    static JsonObject futureJob(Store st, JsonObject cv) {
        JsonObject e = Optional.ofNullable(o(cv, "employmentStatus")).orElse(new JsonObject()), p = prefs(cv);
        JsonObject sal = o(p, "salary");
        // The older CV forms read the status's key from "motivacion"; no status is no key.
        Boolean working = e.has("isWorking") ? b(e, "isWorking") : null;
        String status = key(st, "employment-status", s(e, "employmentStatus"));
        JsonObject r = obj("working", working, "trabajando", working, "employmentStatus", status, "motivacion", status,
                "preferredPosition", objs(a(p, "jobTitles")).stream().map(t -> s(t, "label")).findFirst().orElse(null),
                "contractTypes", strs(a(p, "contractTypeIds")).stream().map(id -> key(st, "contract-type", id)).collect(Collectors.toList()),
                "workDay", strs(a(p, "workdayIds")).stream().findFirst().map(id -> key(st, "workday", id)).orElse(null),
                "availabilityToChangeHomeAddress", key(st, "availability", s(e, "availabilityToChangeHomeAddress")),
                "availabilityToTravel", key(st, "availability", s(e, "availabilityToTravel")),
                "preferredDestinations", strs(a(p, "provinceIds")).stream().map(id -> key(st, "province", id)).collect(Collectors.toList()),
                "salaryPeriod", sal == null ? null : key(st, "salary-period", s(sal, "periodId")),
                "salaryMin", sal == null ? null : s(sal, "minAmount"), "preferredSalary", sal == null ? "" : s(sal, "minAmount"), "subcategories", List.of(),
                "yearsOfExperience", String.valueOf((int) objs(a(cv, "experiences")).stream().mapToDouble(OfferRoutes::years).sum()),
                "motivationToChange", "", "futureJobGoals", "", "lastJobSearch", "", "lastJobSearchDetails", "");
        JsonObject saved = Optional.ofNullable(o(cv, "futurejob")).orElse(new JsonObject());
        saved.entrySet().stream().filter(x -> !x.getKey().equals("working") && Arrays.stream(STATUS_DICTS).noneMatch(f -> f[0].equals(x.getKey())))
                .forEach(x -> r.add(x.getKey(), x.getValue()));
        return r;
    }

    static JsonObject prefs(JsonObject cv) { if (o(cv, "preferences") == null) cv.add("preferences", new JsonObject()); return o(cv, "preferences"); }

    /** The search preferences in one object that carries the fields of the three preference shapes the app reads. */
    static JsonObject preferences(Store st, JsonObject cv) {
        JsonObject p = prefs(cv), sal = o(p, "salary");
        List<JsonObject> provinces = strs(a(p, "provinceIds")).stream().map(id -> st.item("province", id)).filter(Objects::nonNull).collect(Collectors.toList());
        java.util.function.BiFunction<String, String, List<JsonObject>> loc = (key, dict) -> strs(a(p, key)).stream().map(id -> st.item(dict, id))
                .filter(Objects::nonNull).map(it -> obj("id", i(it, "id"), "value", s(it, "value"), "label", s(it, "value"))).collect(Collectors.toList());
        java.util.function.BiFunction<String, String, List<JsonObject>> items = (key, dict) -> strs(a(p, key)).stream().map(id -> st.item(dict, id))
                .filter(Objects::nonNull).collect(Collectors.toList());
        return obj("state", p.size() == 0 ? "empty" : "filled", "jobTitles", a(p, "jobTitles"),
                "location", obj("provinces", obj("items", provinces, "all", false)),
                "locations", obj("countries", loc.apply("countryIds", "country"), "provinces", loc.apply("provinceIds", "province"),
                        "cities", loc.apply("cityIds", "city"), "radius", p.has("radius") ? i(p, "radius") : null),
                "provinceIds", a(p, "provinceIds"), "remoteWorkIds", a(p, "remoteWorkIds"), "contractTypeIds", a(p, "contractTypeIds"), "workdayIds", a(p, "workdayIds"),
                "remoteWork", items.apply("remoteWorkIds", "teleworking"), "contractTypes", items.apply("contractTypeIds", "contract-type"),
                "workdays", items.apply("workdayIds", "workday"),
                "salary", sal == null ? null : obj("minAmount", i(sal, "minAmount"), "periodId", i(sal, "periodId"), "period", st.item("salary-period", i(sal, "periodId")),
                        "showWithoutSalary", b(sal, "showWithoutSalary")));
    }

    static void savePreferences(JsonObject cv, JsonObject b) {
        JsonObject p = prefs(cv);
        for (String k : List.of("jobTitles", "provinceIds", "remoteWorkIds", "contractTypeIds", "workdayIds", "salary"))
            if (b.has(k)) p.add(k, b.get(k));
        JsonObject locs = o(b, "locations");
        if (locs != null) for (String k : List.of("countryIds", "provinceIds", "cityIds", "radius")) if (locs.has(k)) p.add(k, locs.get(k));
        cv.addProperty("updatedAt", Store.iso(Store.now()));
    }

    static JsonObject completeness(JsonObject acc) {
        JsonObject cv = cv(acc), pd = o(cv, "personaldata");
        Map<String, Boolean> sections = new LinkedHashMap<>();
        sections.put("personaldata", pd.has("birthDay") && (pd.has("mobilePhone") || pd.has("landLinePhone")));
        sections.put("avatar", acc.has("photo"));
        sections.put("experiences", !a(cv, "experiences").isEmpty());
        sections.put("studies", !a(cv, "education").isEmpty());
        sections.put("languages", !a(cv, "languages").isEmpty());
        sections.put("skills", a(cv, "skills").size() >= 3);
        sections.put("employmentstatus", o(cv, "employmentStatus") != null);
        sections.put("coverletter", !a(acc, "coverLetters").isEmpty());
        sections.put("otherdata", pd.has("driverLicenses") && !a(pd, "driverLicenses").isEmpty());
        long done = sections.values().stream().filter(x -> x).count();
        int score = (int) (done * 100 / sections.size());
        return obj("level", score >= 80 ? 3 : score >= 50 ? 2 : 1, "score", score,
                "sections", sections.entrySet().stream().map(e -> obj("key", e.getKey(), "completed", e.getValue())).collect(Collectors.toList()));
    }

    /**
     * Skill suggestions: the skills of the job titles of the candidate's experiences and preferences that the CV lacks;
     * the experience, study and language suggestions found for the candidate (seeded) until accepted or rejected.
     */
    static JsonObject suggestions(Store st, JsonObject acc) {
        JsonObject cv = cv(acc), status = Optional.ofNullable(o(acc, "suggestionStatus")).orElse(new JsonObject());
        Set<String> have = objs(a(cv, "skills")).stream().map(k -> Store.norm(s(k, "skill"))).collect(Collectors.toSet());
        Set<String> jobs = new LinkedHashSet<>();
        objs(a(cv, "experiences")).forEach(x -> jobs.add(s(x, "job")));
        objs(a(prefs(cv), "jobTitles")).forEach(t -> jobs.add(s(t, "label")));
        Set<String> skills = new LinkedHashSet<>();
        for (JsonObject t : st.jobTitles.values()) {
            List<String> title = Store.tokens(s(t, "value")).stream().filter(w -> w.length() > 1).collect(Collectors.toList());
            if (jobs.stream().anyMatch(j -> title.stream().allMatch(w -> Store.tokens(j).stream().anyMatch(x -> x.startsWith(w))))) skills.addAll(strs(a(t, "skills")));
        }
        List<JsonObject> out = skills.stream().filter(k -> !have.contains(Store.norm(k)) && !status.has("skill-" + k))
                .map(k -> obj("suggestionId", "skill-" + k, "name", k, "createdAt", Store.iso(Store.now()))).collect(Collectors.toList());
        boolean hasSpanish = objs(a(cv, "languages")).stream().anyMatch(x -> i(x, "languageId") == 3);
        JsonObject found = Optional.ofNullable(o(acc, "suggestions")).orElse(new JsonObject());
        java.util.function.Function<String, List<JsonObject>> open = k -> objs(a(found, k)).stream()
                .filter(x -> !status.has(s(x, "suggestionId"))).collect(Collectors.toList());
        return obj("skills", out, "languages", open.apply("languages"), "experiences", open.apply("experiences"), "studies", open.apply("studies"),
                "nativeLanguage", hasSpanish || status.has("native-3") ? null : obj("suggestionId", "native-3"));
    }

    /** The companies that read the CV (from the applications' "CV read" events). */
    static JsonObject cvVisits(Store st, Req r) {
        int days = r.qi("daysToShow", 30), page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("cvPerPage", 20));
        String since = Store.general(Store.now().minusSeconds(days * 86400L));
        List<JsonObject> visits = new ArrayList<>();
        for (JsonObject ap : objs(a(r.me(), "applications"))) {
            JsonObject offer = st.offers.get(s(ap, "offer")), c = offer == null ? null : st.companies.get(s(offer, "company"));
            for (JsonObject e : objs(ap.getAsJsonArray("events")))
                if (i(e, "tipoId") == 3 && c != null && s(e, "date").compareTo(since) >= 0)
                    visits.add(obj("name", s(c, "name"), "sector", st.value("industry", i(c, "industry")), "visitDate", toIso(s(e, "date")),
                            "code", s(c, "id"), "url", r.base() + "/company/" + s(c, "id")));
        }
        visits.sort(Comparator.comparing((JsonObject v) -> s(v, "visitDate")).reversed());
        return obj("shownVisitsCount", Math.min(size, Math.max(0, visits.size() - (page - 1) * size)), "total", visits.size(),
                "visits", visits.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()),
                "keywords", objs(a(cv(r.me()), "skills")).stream().map(k -> s(k, "skill")).limit(5).collect(Collectors.toList()));
    }

    static String toIso(String general) { return general.replace("+0000", "Z"); }

    static JsonObject applicationHead(Store st, JsonObject ap) {
        JsonObject o = st.offers.get(s(ap, "offer")), c = o == null ? null : st.companies.get(s(o, "company"));
        List<Integer> types = objs(ap.getAsJsonArray("events")).stream().map(e -> i(e, "tipoId")).collect(Collectors.toList());
        return obj("code", s(ap, "code"), "cv", s(ap, "cv"), "date", s(ap, "date"), "hasCoverLetter", b(ap, "coverLetter"),
                "rejected", types.contains(6), "offerRemoved", o == null || !b(o, "active") || types.contains(4), "processClosed", types.contains(13),
                "eventsReadPending", Math.max(0, types.size() - i(ap, "seen")),
                "jobOffer", obj("code", s(ap, "offer"), "title", o == null ? "" : s(o, "title"), "company", c == null ? "" : s(c, "name"),
                        "applications", o == null ? 0 : i(o, "applications"), "city", o == null ? "" : st.cityName(o), "logoUrl", c == null ? null : st.logo(s(c, "id"))));
    }

    /** An application in the list: its head plus the last event and the latest event of each kind. */
    static JsonObject applicationItem(Store st, JsonObject ap) {
        JsonObject r = applicationHead(st, ap);
        List<JsonObject> events = objs(ap.getAsJsonArray("events"));
        java.util.function.Function<Integer, JsonObject> last = t -> events.stream().filter(e -> t == null || i(e, "tipoId") == t)
                .reduce((x, y) -> y).map(e -> obj("tipoId", i(e, "tipoId"), "date", s(e, "date"), "description", s(e, "description"))).orElse(null);
        r.add("lastEvent", last.apply(null));
        String[][] kinds = {{"1", "cvReceivedEvent"}, {"3", "cvReadEvent"}, {"5", "inProcessEvent"}, {"5", "InProcessEvent"}, {"15", "cvExportedEvent"}, {"13", "processClosedEvent"},
                {"16", "offerRemovedForDiscardedEvent"}, {"4", "offerRemovedEvent"}, {"23", "notPreselectedCandidateEvent"}};
        for (String[] k : kinds) { JsonObject e = last.apply(Integer.parseInt(k[0])); if (e != null) r.add(k[1], e); }
        return r;
    }
}
