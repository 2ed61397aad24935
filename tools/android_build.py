#!/usr/bin/env python3
"""Android side of the Maven build, run in generate-sources.

1. Lays out the main source root (<target>/src-main) as links to src/main/java, less the files that
   tools/out-of-build.txt lists (the README says why each is out).
2. Unpacks the AARs that maven-dependency-plugin copied: classes into target/classes (test-only AARs
   into target/test-classes), resources rewritten from aapt2's dialect into aapt v1's.
3. Runs Debian's aapt over the app's resources and the AARs' ones: com.teigan.brett.R (and the
   project's library packages com.peldevia.*), the binary resources for Robolectric, and a small
   R class for each AAR's package with the same ids.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.teigan.brett"
PROJECT_R_PACKAGES = ["com.peldevia.base", "com.peldevia.update", "com.simple.dl"]


def link_sources(base, target):
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "src-main")
    patterns = []
    excludes = os.path.join(base, "tools", "out-of-build.txt")
    if os.path.exists(excludes):
        for line in open(excludes, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    if os.path.exists(out):
        shutil.rmtree(out)
    for root, _, files in os.walk(src):
        for f in files:
            full = os.path.join(root, f)
            rel = os.path.relpath(full, src)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)


def fix_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:)", r"<attr \1", text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    return text


def fix_layout(text):
    return re.sub(r"\"@id/", '"@+id/', text)


def unpack_aar(aar, dest_dir, classes_dir):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(dest_dir, name)
    stamp = os.path.join(out, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return out
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    os.makedirs(classes_dir, exist_ok=True)
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member == "META-INF/MANIFEST.MF":
                        continue
                    z.extract(member, classes_dir)
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        for root, _, files in os.walk(res):
            kind = os.path.basename(root)
            for f in files:
                if not f.endswith(".xml"):
                    continue
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                if kind.startswith("values"):
                    new = fix_values(text)
                else:
                    new = fix_layout(text)
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
    open(stamp, "w").close()
    return out


def aar_package(aar_dir):
    manifest = os.path.join(aar_dir, "AndroidManifest.xml")
    m = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def parse_r_txt(path):
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r_java(package, entries, gen):
    by_type = {}
    for jtype, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((jtype, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in by_type[rtype]:
            if jtype == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    base, target, android_all_dir = sys.argv[1], sys.argv[2], sys.argv[3]
    link_sources(base, target)

    aar_root = os.path.join(target, "aar")
    main_aars = []
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        src = os.path.join(target, "aars", kind)
        if not os.path.isdir(src):
            continue
        for f in sorted(os.listdir(src)):
            if f.endswith(".aar"):
                d = unpack_aar(os.path.join(src, f), aar_root, os.path.join(target, classes))
                if kind == "main":
                    main_aars.append(d)

    gen = os.path.join(target, "generated-sources", "r")
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    res_apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-I", FRAMEWORK, "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for d in main_aars:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "-F", res_apk,
            "--extra-packages", ":".join(PROJECT_R_PACKAGES)]
    subprocess.run(cmd, check=True)

    merged = parse_r_txt(os.path.join(symbols, "R.txt"))
    merged_index = {(e[1], e[2]): e for e in merged}
    done = set([APP_PACKAGE] + PROJECT_R_PACKAGES)
    for d in main_aars:
        r_txt = os.path.join(d, "R.txt")
        package = aar_package(d)
        if not package or package in done or not os.path.exists(r_txt):
            continue
        done.add(package)
        own = [merged_index[(e[1], e[2])] for e in parse_r_txt(r_txt) if (e[1], e[2]) in merged_index]
        write_r_java(package, own, gen)

    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % res_apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
    os.makedirs(os.path.join(target, "tmp"), exist_ok=True)


if __name__ == "__main__":
    main()
