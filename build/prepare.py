#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the classes of every AAR (classes.jar, libs/*.jar) into target/classes, so that kotlinc, javac
   and the tests see them, and their res/ into target/aars/<name>/res.
2. Mirrors src/main/java and stubs/ into target/src-included, less the files named in build/excluded.txt.
3. Runs Debian's aapt (Android 10) once over the app's res and every library's res, writing one R.java per
   package into target/src-included and the resource apk that Robolectric loads. That aapt knows the
   framework of API 29 only: attributes of newer APIs and <macro> are filtered out of the library res, and
   the styleable arrays that named such an attribute get the framework's id back in R.java.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import subprocess
import sys
import zipfile

TARGET, FRAMEWORK_RES = sys.argv[1], sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main')
APP_PACKAGE = 'com.briratro.redbull'
# Every other R package the code imports.
EXTRA_PACKAGES = ['com.briratro.eld', 'com.telmera.vzcauth', 'com.telmera.eld.coreui', 'com.telmera.eld.notification',
                  'com.telmera.eld.bluetoothPermissions', 'com.telmera.eld.bluetooth.ble',
                  'com.telmera.eld.bluetooth.demo', 'com.pelvatix.vds.unifiedsplashscreen', 'telmera.com.mavi']
MAX_API = 29
# Framework attributes newer than API 29 that library resources use (their ids in android-all 15).
NEW_ATTRS = {'lStar': 16844359}


def unpack_aar(aar, classes_dir, aars_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars_dir, name)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        os.makedirs(out, exist_ok=True)
        extracted = []
        with zipfile.ZipFile(aar) as z:
            macros = {}
            for entry in z.namelist():
                if entry.startswith('res/values') and entry.endswith('.xml'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode('utf-8')))
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for member in jar.namelist():
                            if not member.endswith('/') and not member.endswith('module-info.class'):
                                jar.extract(member, classes_dir)
                                extracted.append(member)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    parts = entry.split('/')
                    version = re.search(r'-v(\d+)$', parts[1])
                    if version and int(version.group(1)) > MAX_API:
                        continue
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = filter_xml(data.decode('utf-8'), macros, parts[1].startswith('layout')).encode('utf-8')
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(data)
                elif entry in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(entry, out)
        with open(os.path.join(out, '.classes'), 'w') as f:
            f.writelines(m + '\n' for m in extracted)
        open(stamp, 'w').close()
    package = None
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    r_txt = os.path.join(out, 'R.txt')
    has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
    res = os.path.join(out, 'res')
    return package if has_r else None, res if os.path.isdir(res) else None


def filter_xml(text, macros, layout):
    """Drops what Android 10's aapt can't read; records the styleables that lose a framework attribute."""
    while '@macro/' in text:
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<macro\b[^>]*?/>|<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    for attr in NEW_ATTRS:
        text = re.sub(r'<item name="android:%s">[^<]*</item>' % attr, '', text)
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
        for styleable in re.findall(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*'
                                    r'<attr name="android:%s"\s*/>)' % attr, text, flags=re.S):
            STRIPPED.append((styleable[0], attr))
        text = re.sub(r'<attr name="android:%s"\s*/>' % attr, '', text)
    return text


STRIPPED = []


def restore_styleables(r_dir):
    """Puts the framework attributes that were filtered out back into the styleable arrays of every R.java."""
    wanted = {}
    for aars in [os.path.join(TARGET, 'aars')]:
        for name in sorted(os.listdir(aars)):
            log = os.path.join(aars, name, '.stripped')
            if os.path.exists(log):
                for line in open(log):
                    styleable, attr = line.split()
                    wanted.setdefault(styleable, set()).add(attr)
    for dirpath, _, files in os.walk(r_dir):
        if 'R.java' not in files:
            continue
        path = os.path.join(dirpath, 'R.java')
        text = re.sub(r'\s*/\*\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
        for styleable, attrs in wanted.items():
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            fields = dict((n, int(i)) for n, i in
                          re.findall(r'public static final int %s_(\w+) *= *(\d+);' % styleable, text))
            names = {i: n for n, i in fields.items()}
            entries = [(ids[i], names.get(i)) for i in range(len(ids))]
            entries += [(NEW_ATTRS[a], 'android_' + a) for a in attrs if 'android_' + a not in fields]
            entries.sort()
            text = text.replace(m.group(0), 'public static final int[] %s = {%s};' % (
                styleable, ', '.join('0x%08x' % i for i, _ in entries)))
            for index, (_, field) in enumerate(entries):
                if field is None:
                    continue
                decl = 'public static final int %s_%s = %d;' % (styleable, field, index)
                text, n = re.subn(r'public static final int %s_%s *= *\d+;' % (styleable, field), decl, text)
                if n == 0:
                    text = text.replace('public static final int[] %s = ' % styleable,
                                        decl + '\n        public static final int[] %s = ' % styleable, 1)
        open(path, 'w', encoding='utf-8').write(text)


def prune_classes(classes_dir, aars_dir, names):
    """Removes what an earlier compile left in target/classes, keeping the classes of the libraries in use."""
    library = set()
    for name in names:
        listing = os.path.join(aars_dir, name, '.classes')
        if os.path.exists(listing):
            library.update(line.rstrip('\n') for line in open(listing, encoding='utf-8'))
    for dirpath, _, files in os.walk(classes_dir):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, classes_dir) not in library:
                os.remove(path)


def mirror_sources(dest):
    excluded = set()
    exclude_file = sys.argv[3] if len(sys.argv) > 3 else os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(exclude_file):
        for line in open(exclude_file, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line.rstrip('/'))
    if os.path.isdir(dest):
        subprocess.run(['rm', '-rf', dest], check=True)
    for base in [os.path.join(MAIN, 'java'), os.path.join(ROOT, 'stubs')]:
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not (f.endswith('.kt') or f.endswith('.java')):
                    continue
                src = os.path.join(dirpath, f)
                rel_root = os.path.relpath(src, ROOT)
                if rel_root in excluded or any(rel_root.startswith(e + '/') for e in excluded):
                    continue
                link = os.path.join(dest, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(src, link)


# --- Jetify step: the pre-AndroidX AARs that Maven lists in target/jetify.txt are rewritten to AndroidX (classes and
# resources) by the served jetifier processor (build/Jetify.java, class path target/jetifier/*) into
# target/jetified/<name>-jetified.aar, which are then unpacked like every other AAR in place of the originals.
def jetify(aars):
    listed = os.path.join(TARGET, 'jetify.txt')
    old = set(p for p in open(listed).read().strip().split(os.pathsep) if p) if os.path.exists(listed) else set()
    out_dir = os.path.join(TARGET, 'jetified')
    renamed = {a: os.path.join(out_dir, os.path.basename(a)[:-4] + '-jetified.aar') for a in aars if a in old}
    todo = [a for a, j in renamed.items() if not os.path.exists(j) or os.path.getmtime(j) < os.path.getmtime(a)]
    if todo:
        os.makedirs(out_dir, exist_ok=True)
        subprocess.run(['java', '-cp', os.path.join(TARGET, 'jetifier', '*'), os.path.join(ROOT, 'build', 'Jetify.java')]
                       + [p for a in todo for p in (a, renamed[a])], check=True)
    return [renamed.get(a, a) for a in aars]


def main():
    classes_dir = os.path.join(TARGET, 'classes')
    aars_dir = os.path.join(TARGET, 'aars')
    sources = os.path.join(TARGET, 'src-included')
    os.makedirs(classes_dir, exist_ok=True)
    aars = [p for p in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if p]
    aars = jetify(aars)
    packages, res_dirs = [], []
    for aar in sorted(aars):
        del STRIPPED[:]
        package, res = unpack_aar(aar, classes_dir, aars_dir)
        if STRIPPED:
            with open(os.path.join(aars_dir, os.path.basename(aar)[:-4], '.stripped'), 'w') as f:
                f.writelines('%s %s\n' % s for s in STRIPPED)
        if package and package not in packages:
            packages.append(package)
        if res:
            res_dirs.append(res)
    prune_classes(classes_dir, aars_dir, [os.path.basename(aar)[:-4] for aar in aars])
    mirror_sources(sources)

    manifest = os.path.join(MAIN, 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK_RES, '-J', sources, '-F', apk,
           '--extra-packages', ':'.join(p for p in EXTRA_PACKAGES + packages if p != APP_PACKAGE)]
    if os.path.isdir(os.path.join(MAIN, 'res')):
        cmd += ['-S', os.path.join(MAIN, 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(MAIN, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    restore_styleables(sources)

    config_dir = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
