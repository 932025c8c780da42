#!/usr/bin/env python3
"""Finds the largest part of src/main/java that compiles: compiles stubs/, R and the app's sources without a
source path, drops each app file with an error, and repeats until javac passes. Prints the files left out;
with --write, puts them into pom.xml's <excludes> (the list the build leaves out)."""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
if not os.path.exists('target/classpath.txt'):
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt'], check=True)
tmp = tempfile.mkdtemp(prefix='subset.')
env = dict(os.environ, R_DIR=tmp + '/r', APK=tmp + '/res.ap_')
r = subprocess.run(['bash', 'build/resources.sh'], env=env, capture_output=True, text=True)
if r.returncode:
    sys.exit('aapt failed:\n' + r.stdout + r.stderr)
walk = lambda d: sorted(os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith('.java'))
fixed = walk('stubs') + walk(tmp + '/r')
app = walk('src/main/java')
left_out = set()
cp = 'target/aar-classes:' + open('target/classpath.txt').read().strip()
while True:
    files = fixed + [f for f in app if f not in left_out]
    open(tmp + '/files', 'w').write('\n'.join(files))
    out = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                          '-implicit:none', '-d', tmp + '/classes', '-cp', cp, '@' + tmp + '/files'],
                         capture_output=True, text=True).stderr
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error', out, re.M)}
    if not bad:
        break
    outside = {b for b in bad if not b.startswith('src/main/java/')}
    if outside:
        sys.exit('errors outside src/main/java:\n' + '\n'.join(sorted(outside)) + '\n' + out[:5000])
    left_out |= bad
subprocess.run(['rm', '-rf', tmp])
rel = sorted(f[len('src/main/java/'):] for f in left_out)
print(f'{len(app) - len(rel)} of {len(app)} files compile; left out: {len(rel)}')
if '--write' in sys.argv:
    pom = open('pom.xml').read()
    lines = ''.join('            <exclude>%s</exclude>\n' % f.replace('$$', '*') for f in rel)
    pom = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
else:
    print('\n'.join(rel))
