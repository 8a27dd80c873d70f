#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path
(target/classes) and links the app's resources with theirs through Debian's aapt (aapt 1):

  * R.java for the app's package and for each package that the code or a library reads R from
    (target/generated-sources/r), all with the same ids;
  * the compiled resources (target/resources.ap_) with the merged manifest and assets, which
    Robolectric's binary resource mode reads through com/android/tools/test_config.properties.

aapt 1 can't read some aapt2-only syntax in the AARs' resources, and Debian's framework-res.apk is
API 29: a copy of each AAR's res/ is rewritten first (see rewrite_values / rewrite_layout).

usage: link_resources.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'cn.com.broadlink.unify.app'
# Packages of the project's own code that read R (cn.com.broadlink.ircode and .websocket carry their
# own committed R; cn.com.broadlink.sdk has AppResources).
EXTRA_PACKAGES = [
    'cn.com.broadlink.unify', 'cn.com.broadlink.unify.res', 'cn.com.broadlink.uiwidget',
    'cn.com.broadlink.tool.libs.common', 'cn.com.broadlink.unify.libs.common',
    'cn.com.broadlink.unify.libs.data_logic', 'cn.com.broadlink.unify.app.android_ir',
    'cn.com.broadlink.unify.app.device', 'cn.com.broadlink.unify.app.family', 'com.norvidor.unifyapp',
    'com.uwm.thirdsdkwrap', 'com.norvidor.irplg2', 'com.norvidor.lib_image_viewer', 'viewer',
]
MAX_API = 29  # Debian's framework-res.apk


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars(target):
    files = os.path.join(target, 'aar-files')
    out = os.path.join(target, 'aar')
    classes = os.path.join(target, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(files, name)
        dest = os.path.join(out, name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libdir = os.path.join(dest, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # META-INF/*.kotlin_module lets Kotlin find the top-level functions
                            if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                                z.extract(member, classes)
            open(stamp, 'w').close()
        libs.append(dest)
    shutil.copytree(classes, os.path.join(target, 'classes'), dirs_exist_ok=True)
    return libs


def aar_package(aar_dir):
    manifest = open(os.path.join(aar_dir, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def api_of(qualifiers):
    m = re.search(r'-v(\d+)$', qualifiers)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    """aapt2-only syntax and API > 29 names in a values file, made readable for aapt 1."""
    # <macro name="m">value</macro>: remembered by the caller, dropped here
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    # a dimen given as a fraction
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # top-level <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # attributes and colours that only API 31 knows
    text = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'<item name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<item name="[^"]*">@android:color/system_[^<]*</item>', '', text)
    text = re.sub(r'\s(android:)?lStar="[^"]*"', '', text)
    # declare-styleables that name an android: attr twice, or give it a format (constraintlayout)
    def dedupe(m):
        seen = set()
        def one(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if not name.startswith('android:'):
                return a.group(0)
            if name in seen:
                return ''
            seen.add(name)
            return '<attr name="%s"/>' % name
        return re.sub(r'<attr\s[^>]*?/>', one, m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def collect_macros(res):
    macros = {}
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, d)):
            text = open(os.path.join(res, d, f), encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S):
                macros[name] = value.strip()
    return macros


# android:lStar (API 31) is unknown to aapt's API 29 framework: it is dropped from the styleables
# before linking and put back into the generated R afterwards, since the libraries read its index.
LSTAR_ID = 0x01010647


def lstar_styleables(text):
    return [m.group(1) for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, flags=re.S)
            if re.search(r'<attr name="android:lStar"\s*/>', m.group(2))]


def rewrite_res(src, dst):
    macros = collect_macros(src)
    lstar = []
    for d in os.listdir(src):
        if api_of(d) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, d, f))
                continue
            text = open(path, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith('values'):
                lstar += lstar_styleables(text)
                text = rewrite_values(text)
            else:
                # forward @id/ references: aapt 1 wants the first use to create the id
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s(android:)?lStar="[^"]*"', '', text)
                text = re.sub(r'@android:color/system_[a-z0-9_]+', '#ff808080', text)
            open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)
    open(dst + '.lstar', 'w').write('\n'.join(sorted(set(lstar))))


def put_back_lstar(r_dir, styleables):
    """Adds android:lStar to the named styleables of every generated R.java, renumbering the indices."""
    for dp, _, fs in os.walk(r_dir):
        for f in fs:
            if f != 'R.java':
                continue
            path = os.path.join(dp, f)
            text = open(path, encoding='utf-8').read()
            for name in styleables:
                m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
                if not m or ('%s_android_lStar' % name) in text:
                    continue
                old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
                new = sorted(old + [LSTAR_ID])
                moved = {i: new.index(v) for i, v in enumerate(old)}
                text = text[:m.start(1)] + '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        ' + text[m.end(1):]
                text = re.sub(r'(public static final int %s_(\w+) = )(\d+);' % name,
                              lambda c: '%s%d;' % (c.group(1), moved[int(c.group(3))]), text)
                text = text.replace('public static final int[] %s = {' % name,
                                    'public static final int %s_android_lStar = %d;\n        public static final int[] %s = {'
                                    % (name, new.index(LSTAR_ID), name), 1)
            open(path, 'w', encoding='utf-8').write(text)


def main():
    target, framework = sys.argv[1], sys.argv[2]
    libs = unpack_aars(target)
    res_libs = os.path.join(target, 'res-libs')
    res_dirs, packages, lstar = [], [], set()
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(res_libs, os.path.basename(lib))
            stamp = dst + '.stamp'
            if newer(os.path.join(lib, '.unpacked'), stamp):
                shutil.rmtree(dst, ignore_errors=True)
                rewrite_res(res, dst)
                open(stamp, 'w').close()
            res_dirs.append(dst)
            if os.path.exists(dst + '.lstar'):
                lstar |= set(filter(None, open(dst + '.lstar').read().split('\n')))
        if os.path.exists(os.path.join(lib, 'R.txt')) and os.path.getsize(os.path.join(lib, 'R.txt')):
            packages.append(aar_package(lib))
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    apk = os.path.join(target, 'resources.ap_')
    extra = sorted(set(EXTRA_PACKAGES + packages) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', r_dir, '-F', apk,
           '--extra-packages', ':'.join(extra), '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stdout.write(result.stdout)
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    put_back_lstar(r_dir, sorted(lstar))
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\n' % apk)
        out.write('android_merged_manifest=%s\n' % manifest)
        out.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else ''))
        out.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
