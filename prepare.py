#!/usr/bin/env python3
"""Build step that pom.xml runs at generate-sources, from the project's root.

Maven can't resolve the Android libraries' POMs, nor put an AAR on a class path, so this
fetches the libraries listed in android-libs.tsv from Maven Central into ~/.m2 (no POMs, no
dependencies), unpacks their classes into target/classes (the test-only ones into
target/test-classes), and runs Debian's aapt over the app's resources and the libraries'
(rewritten where aapt v1 can't read them). aapt writes the app's R and target/resources.ap_,
which Robolectric loads; each library package gets an R whose nested classes extend the app's.
"""
import glob, os, re, shutil, subprocess, urllib.request, zipfile

APP = 'tv.melnolia.android'
M2 = os.path.expanduser('~/.m2/repository/')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fetch(group, artifact, version, kind):
    path = f"{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.{kind}"
    if not os.path.exists(M2 + path):
        os.makedirs(os.path.dirname(M2 + path), exist_ok=True)
        urllib.request.urlretrieve('https://repo1.maven.org/maven2/' + path, M2 + path + '.part')
        os.replace(M2 + path + '.part', M2 + path)
    return M2 + path


def unpack(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/'):
                continue
            out = os.path.join(into, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            # Service files of several jars share a name: keep all their lines.
            with open(out, 'ab' if name.startswith('META-INF/services/') else 'wb') as f:
                f.write(z.read(name))


def rewrite_res(res):
    """Rewrites the forms in a library's res/ that aapt v1 rejects."""
    # Debian's framework (API 29) lacks the API 31 system colours and android:lStar: drop the
    # v31+ variants, and give core's styleable field ColorStateListItem_android_lStar an own attr.
    for v31 in glob.glob(res + '/*-v3[1-9]'):
        shutil.rmtree(v31)
    files = glob.glob(res + '/**/*.xml', recursive=True)
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for text in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    used_ids, declared_ids = set(), set()
    for f, text in texts.items():
        while '@macro/' in text:
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        used_ids.update(re.findall(r'"@id/([\w.]+)"', text))
        declared_ids.update(re.findall(r'<item (?:type="id" )?name="([^"]+)"(?: type="id")?', text))
        with open(f, 'w', encoding='utf-8') as out:
            out.write(text)
    used_ids -= declared_ids
    if used_ids:
        os.makedirs(res + '/values', exist_ok=True)
        with open(res + '/values/used_ids.xml', 'w') as out:
            out.write('<resources>%s</resources>\n' % ''.join(
                f'<item type="id" name="{i}"/>' for i in sorted(used_ids)))


def main():
    res_dirs, packages = ['src/main/res'], set()
    unpacked = os.path.exists('target/classes/.android-libs')
    shutil.rmtree('target/android-res', ignore_errors=True)
    for line in open('android-libs.tsv'):
        group, artifact, version, kind = line.split()
        path = fetch(group, artifact, version, kind)
        classes = 'target/test-classes' if group.startswith('androidx.test') else 'target/classes'
        if kind == 'jar':
            if not unpacked:
                unpack(path, classes)
            continue
        with zipfile.ZipFile(path) as z:
            packages.add(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1))
            for name in z.namelist():
                if not unpacked and (name == 'classes.jar' or re.match(r'libs/.+\.jar$', name)):
                    z.extract(name, 'target/aar/' + artifact)
                    unpack(f'target/aar/{artifact}/{name}', classes)
                elif name.startswith('res/') and not name.endswith('/'):
                    z.extract(name, 'target/android-res/' + artifact)
        if os.path.isdir(f'target/android-res/{artifact}/res'):
            res_dirs.append(f'target/android-res/{artifact}/res')
            rewrite_res(res_dirs[-1])
    open('target/classes/.android-libs', 'w').close()

    gen = 'target/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-I', FRAMEWORK, '-J', gen, '-F', 'target/resources.ap_']
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)

    app_r = f"{gen}/{APP.replace('.', '/')}/R.java"
    text = open(app_r).read()
    open(app_r, 'w').write(text.replace('public static final class', 'public static class'))
    kinds = re.findall(r'public static final class (\w+)', text)
    for package in packages - {APP}:
        os.makedirs(f"{gen}/{package.replace('.', '/')}", exist_ok=True)
        with open(f"{gen}/{package.replace('.', '/')}/R.java", 'w') as out:
            out.write(f'package {package};\npublic final class R {{\n' + ''.join(
                f'    public static final class {k} extends {APP}.R.{k} {{}}\n' for k in kinds) + '}\n')

    os.makedirs('target/test-classes/com/android/tools', exist_ok=True)
    with open('target/test-classes/com/android/tools/test_config.properties', 'w') as out:
        out.write(f"android_resource_apk={os.path.abspath('target/resources.ap_')}\n"
                  f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                  f"android_custom_package={APP}\n")


if __name__ == '__main__':
    main()
