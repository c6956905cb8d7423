#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips each AAR that Maven copied to target/aar-files and puts its classes.jar and libs/*.jar
   into target/classes, and deletes the app's classes that earlier builds left there.
2. Copies each AAR's res/ with the changes that Debian's aapt v1 needs, links src/main/res with them
   against the framework of API 29, writes R for the app and every library package, and compiles the
   R classes into target/classes.
3. Writes target/src: the sources of src/main/java less those listed in build/excluded-sources.txt,
   and the stand-ins of stubs/sdk, as links, and prints how many first-commit files are in the build.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.selsabex"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
AAR_DIR = os.path.join(T, "aar-files")
CLASSES = os.path.join(T, "classes")
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit(f"failed: {' '.join(cmd[:3])} ...")
    return r.stdout


def aars():
    """(group, artifact, version, path) of each AAR, in the repository layout copy-dependencies writes."""
    out = []
    for p in sorted(glob.glob(os.path.join(AAR_DIR, "**", "*.aar"), recursive=True)):
        rel = os.path.relpath(p, AAR_DIR).split(os.sep)
        out.append((".".join(rel[:-3]), rel[-3], rel[-2], p))
    return out


def unpack(all_aars):
    res_dirs, extracted = [], set()
    for g, a, v, p in all_aars:
        d = os.path.join(T, "aar", f"{g}-{a}")
        stamp = os.path.join(d, ".stamp")
        if not os.path.exists(stamp) or open(stamp).read() != v:
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(p).extractall(d)
            open(stamp, "w").write(v)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if (n.endswith(".class") and not n.startswith("META-INF/versions/")) or n.endswith(".kotlin_module"):
                            z.extract(n, CLASSES)
                            extracted.add(os.path.normpath(os.path.join(CLASSES, n)))
        res_dirs.append((g, a, d))
    return res_dirs, extracted


def clean_stale(extracted):
    """Deletes the app's classes of earlier builds from target/classes (the libraries' and the R
    classes stay), so a class whose source has left the build cannot be found there."""
    for dirpath, _, files in os.walk(CLASSES):
        for f in files:
            p = os.path.join(dirpath, f)
            if f.endswith(".class") and p not in extracted and f != "R.class" and not f.startswith("R$"):
                os.remove(p)


def order(res_dirs):
    """Dependents before their dependencies, from each artifact's POM."""
    present = {(g, a) for g, a, _ in res_dirs}
    deps = {}
    for g, a, d in res_dirs:
        v = open(os.path.join(d, ".stamp")).read()
        pom = os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
        ds = set()
        if os.path.exists(pom):
            txt = open(pom).read()
            for dg, da in re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", txt):
                for cand in (da, da + "-android"):
                    if (dg, cand) in present and (dg, cand) != (g, a):
                        ds.add((dg, cand))
        deps[(g, a)] = ds
    seen, post = set(), []

    def visit(k):
        if k in seen:
            return
        seen.add(k)
        for x in sorted(deps.get(k, ())):
            visit(x)
        post.append(k)
    for g, a, _ in sorted(res_dirs):
        visit((g, a))
    rank = {k: i for i, k in enumerate(reversed(post))}
    return sorted(res_dirs, key=lambda r: rank[(r[0], r[1])])


def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = sh("aapt", "dump", "resources", FRAMEWORK)
        names = sorted(set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


def macros(res):
    m = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            m[name] = val.strip()
    return m


def patch_res(src, dst, known, all_macros):
    """Copies an AAR's res/ in the form aapt v1 reads."""
    for folder in os.listdir(src):
        q = re.search(r"-v(\d+)", folder)
        if q and int(q.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            for _ in range(3):
                x = re.sub(r"@macro/([\w.]+)", lambda m: all_macros.get(m.group(1), m.group(0)), x)
            if folder.startswith("values"):
                x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", x)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                           r'<item type="dimen" name="\1" format="fraction">\2</item>', x)
                x = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r"\1\2", x)
                x = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", x)
                x = x.replace('<attr name="android:lStar"/>', '<attr name="androidxLStarCompat" format="float"/>')
                # items and attrs of framework attributes newer than API 29
                x = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                           lambda m: m.group(0) if m.group(1) in known else "", x)
                x = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                           lambda m: m.group(0) if m.group(1) in known else "", x)
            else:
                x = re.sub(r'"@id/', '"@+id/', x)
                x = re.sub(r'\s+android:(\w+)="[^"]*"',
                           lambda m: m.group(0) if m.group(1) in known else "", x)
            open(t, "w", encoding="utf-8").write(x)


def tree_stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(os.path.join(p, "**"), recursive=True)) if os.path.isdir(p) else [p]:
            if os.path.isfile(f):
                st = os.stat(f)
                h.update(f"{f}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


def resources(res_dirs):
    app_res = os.path.join(BASE, "src/main/res")
    assets = os.path.join(BASE, "src/main/assets")
    stamp_file = os.path.join(T, "resources.stamp")
    stamp = tree_stamp([app_res, assets, MANIFEST, os.path.abspath(__file__)] + [d for _, _, d in res_dirs])
    gen = os.path.join(T, "generated-r")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(os.path.join(CLASSES, "com/selsabex/R.class")):
        return
    known = framework_attrs()
    all_macros = {}
    for _, _, d in res_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            all_macros.update(macros(os.path.join(d, "res")))
    s_args, packages = ["-S", app_res] if os.path.isdir(app_res) else [], []
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    for g, a, d in order(res_dirs):
        pkg = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")
        if pkg and pkg != PACKAGE and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            dst = os.path.join(T, "aar-res", f"{g}-{a}")
            patch_res(os.path.join(d, "res"), dst, known, all_macros)
            s_args += ["-S", dst]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, *s_args, "-I", FRAMEWORK,
           "-J", gen, "--extra-packages", ":".join(packages), "--output-text-symbols", T,
           "-F", os.path.join(T, "resources.ap_")]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    sh(*cmd)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    for f in sources:
        x = open(f).read()
        x = re.sub(r"/\*.*?\*/", "", x, flags=re.S)
        x = x.replace("_androidxLStarCompat", "_android_lStar")
        if f.endswith(os.path.join("com", "selsabex", "R.java")):  # id holders (app/res) extend R's classes
            x = x.replace("public static final class ", "public static class ")
        open(f, "w").write(x)
    sh("javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES, *sources)
    open(stamp_file, "w").write(stamp)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        f"android_custom_package={PACKAGE}\n")


def sources():
    src = os.path.join(BASE, "src/main/java")
    excluded_file = os.path.join(BASE, "build/excluded-sources.txt")
    excluded = {l.strip() for l in open(excluded_file) if l.strip() and not l.startswith("#")} \
        if os.path.exists(excluded_file) else set()
    first = set()
    r = subprocess.run(["git", "-C", BASE, "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True)
    if r.returncode == 0:
        root = r.stdout.split()[0]
        first = {p[len("src/main/java/"):] for p in subprocess.run(
            ["git", "-C", BASE, "ls-tree", "-r", "--name-only", root, "src/main/java"],
            capture_output=True, text=True).stdout.split()}
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    n_in = n_first_in = 0
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if not f.endswith((".kt", ".java")) or rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), os.path.join(out, rel))
            n_in += 1
            n_first_in += rel in first
    stubs = os.path.join(BASE, "stubs/sdk")
    for dirpath, _, files in os.walk(stubs):
        for f in files:
            if f.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(dirpath, f), stubs)
                os.makedirs(os.path.join(out, "stubs", os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), os.path.join(out, "stubs", rel))
    print(f"[prepare] sources in the build: {n_in}; first-commit files compiled: {n_first_in} of {len(first)}; "
          f"listed in build/excluded-sources.txt: {len(excluded)}")


if __name__ == "__main__":
    os.makedirs(CLASSES, exist_ok=True)
    if "--sources-only" not in sys.argv:
        res_dirs, extracted = unpack(aars())
        clean_stale(extracted)
        resources(res_dirs)
        test_config()
    sources()
