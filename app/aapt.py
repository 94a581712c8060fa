"""Runs Debian's aapt over src/main/res and the AARs' res/ to make the resource package that Robolectric
reads (target/resources.ap_) and R.java for the app package and every other R package: the AARs' and
each one the compiled sources import or use. Other R classes extend the app's nested R classes, so they
share its ids without aapt's full copy per package."""
import os, re, subprocess, sys

root, target, deps = sys.argv[1], sys.argv[2], sys.argv[3]
app_pkg = 'com.zaltafen.app'
src = os.path.join(target, 'src')
out = os.path.join(target, 'generated-sources', 'r')

packages = set(open(os.path.join(deps, 'aar', 'packages.txt')).read().split()[0].split(':'))
for d, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.kt', '.java')):
            continue
        text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        found = set(re.findall(r'\b((?:[a-z_]\w*\.)+)R(?=[.$;\s])', text))
        packages.update(p.rstrip('.') for p in found if not p.startswith(('android.', 'java.')))
        if pkg and re.search(r'(?<![\w.$])R[.$]\w', text):
            packages.add(pkg.group(1))
packages.discard(app_pkg)
packages.discard('android')
extra = sorted(p for p in packages if p)

resdirs = [os.path.join(root, 'src', 'main', 'res')] + open(os.path.join(deps, 'aar', 'resdirs.txt')).read().split()
resdirs = [r for r in resdirs if os.path.isdir(r)]
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
stamp = os.path.join(target, 'aapt.stamp')
inputs = [manifest] + [os.path.join(d, f) for r in resdirs[:1] for d, _, fs in os.walk(r) for f in fs]
key = repr((extra, sorted((p, os.path.getmtime(p)) for p in inputs)))
if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(out):
    sys.exit(0)

gen = os.path.join(target, 'aapt-r')
subprocess.run(['rm', '-rf', gen, out], check=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '24',
       '-M', manifest, '-I', os.path.join(deps, 'framework-res.apk'), '-J', gen,
       '-F', os.path.join(target, 'resources.ap_'), '--extra-packages', ':'.join(extra)]
for r in resdirs:
    cmd += ['-S', r]
subprocess.run(cmd, check=True)

main_r = open(os.path.join(gen, *app_pkg.split('.'), 'R.java')).read()
classes = re.findall(r'public static final class (\w+) \{', main_r)
main_r = main_r.replace('public static final class ', 'public static class ')
os.makedirs(os.path.join(out, *app_pkg.split('.')))
open(os.path.join(out, *app_pkg.split('.'), 'R.java'), 'w').write(main_r)
for p in extra:
    os.makedirs(os.path.join(out, *p.split('.')), exist_ok=True)
    body = ''.join(f'    public static final class {c} extends {app_pkg}.R.{c} {{}}\n' for c in classes)
    open(os.path.join(out, *p.split('.'), 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
subprocess.run(['rm', '-rf', gen], check=True)
open(stamp, 'w').write(key)
