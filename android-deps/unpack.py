"""Unpacks the AARs that maven-dependency-plugin copied: classes.jar and libs/*.jar into target/classes
(main) or target/test-classes (test); each main AAR's res/ into target/aar/<name>/res with its package
listed for aapt; and android-all 14's resources into target/framework-res.apk for aapt's -I.
Also rewrites the few aapt2-only constructs of current AARs' res/ that aapt v1 rejects."""
import io, os, re, sys, zipfile
import xml.etree.ElementTree as ET

target = sys.argv[1]
aar_dir = os.path.join(target, 'aar')


def merge_jar(data, out):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n in ('META-INF/MANIFEST.MF', 'module-info.class') or n.startswith('META-INF/versions/'):
                continue
            p = os.path.join(out, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


def fix_values(text):
    root = ET.fromstring(text)
    for parent in list(root.iter()):
        for e in list(parent):
            if e.tag == 'macro':
                parent.remove(e)
            elif e.tag == 'id' and parent is root:
                e.tag = 'item'
                e.set('type', 'id')
            elif e.tag == 'dimen' and re.fullmatch(r'-?[\d.]+%?', (e.text or '').strip()):
                v = e.text.strip()  # a unitless or percent dimen: aapt v1 takes it as a float item
                e.tag, e.text = 'item', str(float(v[:-1]) / 100) if v.endswith('%') else v
                e.set('type', 'dimen')
                e.set('format', 'float')
            elif e.tag == 'declare-styleable':  # aapt v1: no repeated attr, no format on android: attrs
                seen = set()
                for a in list(e):
                    name = a.get('name')
                    if name in seen:
                        e.remove(a)
                    seen.add(name)
                    if name and name.startswith('android:'):
                        a.attrib.pop('format', None)
    return ET.tostring(root, encoding='unicode')


def unpack(kind):
    src = os.path.join(target, 'aars', kind)
    out = os.path.join(target, 'classes' if kind == 'main' else 'test-classes')
    os.makedirs(out, exist_ok=True)
    packages, resdirs = [], []
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        name = f[:-4]
        with zipfile.ZipFile(os.path.join(src, f)) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    merge_jar(z.read(n), out)
            if kind != 'main':
                continue
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            macros = {}
            for n in res:
                if '/values' in n and n.endswith('.xml'):
                    macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', z.read(n).decode('utf-8')))
            for n in res:
                p = os.path.join(aar_dir, name, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                data = z.read(n)
                if n.endswith('.xml'):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], data.decode('utf-8'))
                    if '/values' in n:
                        text = fix_values(text)
                    elif '/layout' in n:  # aapt v1 reads no forward @id/ reference
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                with open(p, 'wb') as w:
                    w.write(data)
            if res:
                resdirs.append(os.path.join(aar_dir, name, 'res'))
    if kind == 'main':
        os.makedirs(aar_dir, exist_ok=True)
        with open(os.path.join(aar_dir, 'packages.txt'), 'w') as w:
            w.write(':'.join(sorted(set(packages))) + '\n')
        with open(os.path.join(aar_dir, 'resdirs.txt'), 'w') as w:
            w.write('\n'.join(resdirs) + '\n')


marker = os.path.join(target, 'unpacked.marker')
if not os.path.exists(marker):
    unpack('main')
    unpack('test')
    with zipfile.ZipFile(os.path.join(target, 'framework-res.apk'), 'w', zipfile.ZIP_STORED) as z:
        for n in ('AndroidManifest.xml', 'resources.arsc'):
            z.write(os.path.join(target, 'framework', n), n)
    open(marker, 'w').close()
